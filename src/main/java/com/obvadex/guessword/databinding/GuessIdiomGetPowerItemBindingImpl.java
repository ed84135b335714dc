/*
 * Binds a GuessIdiomBean to the energy item layout; the only bound value is the image, which turns
 * gray once the bean reports maxReceive. Setters and invalidateAll record changes as bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later copies and clears those
 * bits and updates the image when bit 0x1 or 0x2 is set.
 */
package com.obvadex.guessword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.guessword.R;

public class GuessIdiomGetPowerItemBindingImpl extends GuessIdiomGetPowerItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two text views go to slots 2 and 3 of the bindings array; slots 0 and 1 hold the
        // root layout and the image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_get_power, 2);
        sViewsWithIds.put(R.id.tv_get_power_time, 3);
    }

    public GuessIdiomGetPowerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, matching the four views passed to super below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GuessIdiomGetPowerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cltGetPower.setTag(null);
        this.imgPower.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass sets the icon even before any bean is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier bits are replaced by the full-invalidate bit.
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
        // Only variable id 13 is accepted; any other id returns false, and a value of another type
        // throws ClassCastException at the cast.
        if (13 == variableId) {
            setGuessBean((com.obvadex.guessword.bean.GuessIdiomBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuessBean(@Nullable com.obvadex.guessword.bean.GuessIdiomBean GuessBean) {
        this.mGuessBean = GuessBean;
        synchronized(this) {
            // Bit 0x1 records that the bean changed; the lock keeps this from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a change made during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean guessBeanMaxReceive = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxImgPower = null;
        com.obvadex.guessword.bean.GuessIdiomBean guessBean = mGuessBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the flag stays false, so the normal icon is shown.
                if (guessBean != null) {
                    // read guessBean.maxReceive
                    guessBeanMaxReceive = guessBean.isMaxReceive();
                }
            // Bits 0x4 and 0x8 only note which branch was taken; the later test uses the 0x3 mask
            // and ignores them.
            if((dirtyFlags & 0x3L) != 0) {
                if(guessBeanMaxReceive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // gray energy icon once the maximum has been received
                androidxDatabindingViewDataBindingSafeUnboxImgPower = androidx.databinding.ViewDataBinding.getDrawableFromResource(imgPower, guessBeanMaxReceive ? R.drawable.icon_energy_gray : R.drawable.icon_energy);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setGuessBean with a bean whose maxReceive is true, dirtyFlags is 0x1,
            // the 0x3 test passes and the gray drawable is set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPower, androidxDatabindingViewDataBindingSafeUnboxImgPower);
        }
    }


    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guessBean
        flag 1 (0x2L): null
        flag 2 (0x4L): guessBean.maxReceive is false
        flag 3 (0x8L): guessBean.maxReceive is true
    flag mapping end*/
}
