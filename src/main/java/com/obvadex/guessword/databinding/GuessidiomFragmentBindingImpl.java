/*
 * Binds the idiom page to one GuessIdiomBean. setGuessBean stores the bean, sets flag 0x1 and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock, formats
 * the energy and progress strings, sets the progress view and hands the bean to the included
 * energy card. It then runs that card's own pending work. invalidateAll sets flag 0x2 and also
 * invalidates the card, so a full refresh reaches both. Every read and write of mDirtyFlags after
 * construction happens inside synchronized(this).
 */
package com.obvadex.guessword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.guessword.R;

/**
 * Binding for guessidiom_fragment: energy and progress texts follow guessBean, which is also
 * passed on to the included energy card.
 */
public class GuessidiomFragmentBindingImpl extends GuessidiomFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots. Slot 0 is the root LinearLayout and slots 1 to 3 are the views this
        // class writes to. Slot 4 is the included energy card, and slots 5 to 9 are the views
        // listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside slot 0 and fills slot 4 with its own binding of
        // guess_idiom_get_power_item.
        sIncludes.setIncludes(0,
            new String[] {"guess_idiom_get_power_item"},
            new int[] {4},
            new int[] {R.layout.guess_idiom_get_power_item});
        // mapBindings places each id at the slot given here. For example, R.id.tv_answer goes to
        // slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_guess_word_title, 5);
        sViewsWithIds.put(R.id.ll_guess_word_container, 6);
        sViewsWithIds.put(R.id.cus_idiom, 7);
        sViewsWithIds.put(R.id.cus_answer_choose, 8);
        sViewsWithIds.put(R.id.tv_answer, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GuessidiomFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the ten-element array that the
        // private constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GuessidiomFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obvadex.guessword.widget.AnswerChooseView) bindings[8]
            , (com.obvadex.common.views.ProgressScaleView) bindings[3]
            , (com.obvadex.guessword.widget.IdiomView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.obvadex.guessword.databinding.GuessIdiomGetPowerItemBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cusAnswerProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentEnergy.setTag(null);
        this.tvProgressHint.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view before any bean is set. With a
        // null bean, the texts are formatted with 0 energy and 0 correct answers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Still, 0x2 alone
                // passes the 0x3 mask in executeBindings, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        // The card keeps its own dirty state, so it needs its own invalidation.
        inGetEnergy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending when only the card has work left.
        if (inGetEnergy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the property id that setGuessBean also notifies. Any other id is refused by
        // returning false, and nothing changes.
        if (13 == variableId) {
            // The cast throws ClassCastException for anything that is not a GuessIdiomBean, while
            // null passes through.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card gets the same owner, so it follows the same lifecycle as this binding.
        inGetEnergy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock covers both the snapshot and the reset. A setGuessBean that arrives during
            // the pass therefore marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int guessBeanIsCorrectNum = 0;
        com.obvadex.guessword.bean.GuessIdiomBean.UserStatus guessBeanUserStatus = null;
        int guessBeanUserStatusFrequency = 0;
        java.lang.String tvCurrentEnergyAndroidStringGuesswordCurrentEnergyGuessBeanUserStatusFrequency = null;
        java.lang.String tvProgressHintAndroidStringGuesswordProgressHintGuessBeanIsCorrectNum = null;
        com.obvadex.guessword.bean.GuessIdiomBean guessBean = mGuessBean;

        // Either flag recomputes every value. With neither set, none of these views is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both numbers stay 0, so the hint is still formatted, for
                // example with 0 answers right.
                if (guessBean != null) {
                    // read guessBean.isCorrectNum
                    guessBeanIsCorrectNum = guessBean.getIsCorrectNum();
                    // read guessBean.userStatus
                    guessBeanUserStatus = guessBean.getUserStatus();
                }


                // read @android:string/guessword_progress_hint
                tvProgressHintAndroidStringGuesswordProgressHintGuessBeanIsCorrectNum = tvProgressHint.getResources().getString(R.string.guessword_progress_hint, guessBeanIsCorrectNum);
                // userStatus can be null inside a non-null bean, and then frequency stays 0.
                if (guessBeanUserStatus != null) {
                    // read guessBean.userStatus.frequency
                    guessBeanUserStatusFrequency = guessBeanUserStatus.getFrequency();
                }


                // read @android:string/guessword_current_energy
                tvCurrentEnergyAndroidStringGuesswordCurrentEnergyGuessBeanUserStatusFrequency = tvCurrentEnergy.getResources().getString(R.string.guessword_current_energy, guessBeanUserStatusFrequency);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.cusAnswerProgress.setProgress(guessBeanIsCorrectNum);
            // The card receives the same bean, possibly null, and binds its own views from it.
            this.inGetEnergy.setGuessBean(guessBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentEnergy, tvCurrentEnergyAndroidStringGuesswordCurrentEnergyGuessBeanUserStatusFrequency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressHint, tvProgressHintAndroidStringGuesswordProgressHintGuessBeanIsCorrectNum);
        }
        // This runs outside the mask, so the card's pending work is flushed on every pass, whether
        // or not this binding had flags set.
        executeBindingsOn(inGetEnergy);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guessBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
