/*
 * Binds the guess-word page to one GuessWordBean. setGuessWord stores the bean, sets flag 0x1 and
 * asks for a rebind. executeBindings snapshots and clears the flags under the lock, then formats
 * the energy and progress texts and passes the bean down to the included energy card. Last, it
 * flushes the card's own pending work. invalidateAll sets flag 0x2 and invalidates the card as
 * well, so a full refresh covers both. mDirtyFlags is read and written only inside
 * synchronized(this) once constructed.
 */
package com.obvadex.guessword.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.guessword.R;

/**
 * Binding for guessword_fragment: energy and progress texts follow guessWord, which is also
 * passed on to the included energy card.
 */
public class GuesswordFragmentBindingImpl extends GuesswordFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots. Slot 0 is the root LinearLayout, slots 1 and 2 are the two texts,
        // slot 3 is the included card, and slots 4 and 5 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include lives in the root, slot 0, and fills slot 3 with a binding of
        // guess_word_get_power_item.
        sIncludes.setIncludes(0,
            new String[] {"guess_word_get_power_item"},
            new int[] {3},
            new int[] {R.layout.guess_word_get_power_item});
        // Views with ids only, placed by mapBindings at the slots given. For example,
        // R.id.cus_word goes to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cus_word, 4);
        sViewsWithIds.put(R.id.cus_answer_choose, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GuesswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views and returns the six-element array that the private
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GuesswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obvadex.guessword.widget.AnswerChooseView) bindings[5]
            , (com.obvadex.guessword.widget.WordView) bindings[4]
            , (com.obvadex.guessword.databinding.GuessWordGetPowerItemBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentEnergy.setTag(null);
        this.tvProgressHint.setTag(null);
        setRootTag(root);
        // Marks all dirty so the first pass writes every view, even with no bean set. The texts
        // then show 0 energy and 0 correct answers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1, but 0x2 still passes the 0x3 mask, so the next
                // pass recomputes everything.
                mDirtyFlags = 0x2L;
        }
        // The card has its own dirty flags and needs its own invalidation.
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
        // Work left only in the card still counts as pending.
        if (inGetEnergy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the property id that setGuessWord notifies. Other ids return false and set
        // nothing.
        if (14 == variableId) {
            // A value that is not a GuessWordBean throws ClassCastException, while null is
            // accepted.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the card so both bindings share one lifecycle.
        inGetEnergy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the local field count is 0, so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the snapshot means a setGuessWord during the pass
            // sets the flag again for the next pass.
            mDirtyFlags = 0;
        }
        int guessWordIsCorrectNum = 0;
        com.obvadex.guessword.bean.GuessWordBean.UserStatus guessWordUserStatus = null;
        int guessWordUserStatusFrequency = 0;
        java.lang.String tvCurrentEnergyAndroidStringGuesswordCurrentEnergyGuessWordUserStatusFrequency = null;
        java.lang.String tvProgressHintAndroidStringGuesswordProgressHintGuessWordIsCorrectNum = null;
        com.obvadex.guessword.bean.GuessWordBean guessWord = mGuessWord;

        // Either the bean flag or the full-refresh flag recomputes every value. Otherwise, nothing
        // below is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both numbers at 0, so the progress hint is formatted with 0.
                if (guessWord != null) {
                    // read guessWord.isCorrectNum
                    guessWordIsCorrectNum = guessWord.getIsCorrectNum();
                    // read guessWord.userStatus
                    guessWordUserStatus = guessWord.getUserStatus();
                }


                // read @android:string/guessword_progress_hint
                tvProgressHintAndroidStringGuesswordProgressHintGuessWordIsCorrectNum = tvProgressHint.getResources().getString(R.string.guessword_progress_hint, guessWordIsCorrectNum);
                // userStatus may be null even when the bean is not. The energy text then shows 0.
                if (guessWordUserStatus != null) {
                    // read guessWord.userStatus.frequency
                    guessWordUserStatusFrequency = guessWordUserStatus.getFrequency();
                }


                // read @android:string/guessword_current_energy
                tvCurrentEnergyAndroidStringGuesswordCurrentEnergyGuessWordUserStatusFrequency = tvCurrentEnergy.getResources().getString(R.string.guessword_current_energy, guessWordUserStatusFrequency);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.inGetEnergy.setGuessWord(guessWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentEnergy, tvCurrentEnergyAndroidStringGuesswordCurrentEnergyGuessWordUserStatusFrequency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressHint, tvProgressHintAndroidStringGuesswordProgressHintGuessWordIsCorrectNum);
        }
        // Outside the mask, so the card's pending work is flushed on every pass.
        executeBindingsOn(inGetEnergy);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guessWord
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
