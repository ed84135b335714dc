/*
 * Binds a GuessWordBean to the word-game energy item: the image switches to the gray energy
 * drawable once isMaxReceive returns true, and nothing else in the layout is bound. Changes are
 * stored as bits in mDirtyFlags under a lock, and executeBindings consumes them on the next rebind
 * pass.
 */
package com.obvadex.guessword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.guessword.R;

public class GuessWordGetPowerItemBindingImpl extends GuessWordGetPowerItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text views take slots 2 and 3; the root layout and image occupy slots 0 and 1.
        sViewsWithIds.put(R.id.tv_get_power, 2);
        sViewsWithIds.put(R.id.tv_get_power_time, 3);
    }

    public GuessWordGetPowerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, one per view handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GuessWordGetPowerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cltGetPower.setTag(null);
        this.imgPower.setTag(null);
        setRootTag(root);
        // Called last so the pending first pass draws the image whether or not setGuessWord is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is handled; other ids return false, and a non-GuessWordBean value
        // fails the cast with ClassCastException.
        if (14 == variableId) {
            setGuessWord((com.obvadex.guessword.bean.GuessWordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuessWord(@Nullable com.obvadex.guessword.bean.GuessWordBean GuessWord) {
        this.mGuessWord = GuessWord;
        synchronized(this) {
            // Sets bit 0x1 under the lock so a concurrent executeBindings cannot clear it unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy-and-clear happens in one locked step, so changes arriving mid-pass set bits
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxImgPower = null;
        boolean guessWordMaxReceive = false;
        com.obvadex.guessword.bean.GuessWordBean guessWord = mGuessWord;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the flag false and the normal icon is used.
                if (guessWord != null) {
                    // read guessWord.maxReceive
                    guessWordMaxReceive = guessWord.isMaxReceive();
                }
            // The 0x4 and 0x8 bits record the chosen branch but are not read afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(guessWordMaxReceive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // gray energy icon once the maximum has been received
                androidxDatabindingViewDataBindingSafeUnboxImgPower = androidx.databinding.ViewDataBinding.getDrawableFromResource(imgPower, guessWordMaxReceive ? R.drawable.icon_energy_gray : R.drawable.icon_energy);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: invalidateAll alone leaves dirtyFlags at 0x2 with a null bean, so the
            // normal energy drawable is applied.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPower, androidxDatabindingViewDataBindingSafeUnboxImgPower);
        }
    }


    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guessWord
        flag 1 (0x2L): null
        flag 2 (0x4L): guessWord.maxReceive is false
        flag 3 (0x8L): guessWord.maxReceive is true
    flag mapping end*/
}
