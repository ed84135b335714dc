/*
 * Binds the reward-receiving screen's layout to a BonusBean and a ReceiveAwardsViewModel. Each
 * setter and each bean change records which input changed as a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears those bits and updates only the views tied to
 * them. The bean's money is written as text into newsGoldText, and the view model is wired into
 * click listeners on three views. Access to mDirtyFlags is guarded by synchronized(this), because
 * field-change callbacks and setters can mark bits while a binding pass is pending.
 */
package com.obvadex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.main.R;

import app.binding.adapter.view.util.ViewAdapter;

public class MainActivityReceiveAwardsBindingImpl extends MainActivityReceiveAwardsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 12 of the bindings array hold views that have ids but no binding expressions,
        // while slots 0 to 4 are the tagged views handled in the constructor.
        sViewsWithIds.put(R.id.rl_new_user_glod, 5);
        sViewsWithIds.put(R.id.frame_user, 6);
        sViewsWithIds.put(R.id.tv_new_user_glod_text, 7);
        sViewsWithIds.put(R.id.tv_new_user_glod_text_desc, 8);
        sViewsWithIds.put(R.id.rl_new_user_open, 9);
        sViewsWithIds.put(R.id.frame_user_open, 10);
        sViewsWithIds.put(R.id.gold_left_text, 11);
        sViewsWithIds.put(R.id.gold_right_text, 12);
    }
    // variables
    public OpenRedEnvelopeClickListener mViewModelOpenRedEnvelopeClickAndroidViewViewOnClickListener;
    public FinishCloseClickListener mViewModelOnFinishCloseAndroidViewViewOnClickListener;

    public MainActivityReceiveAwardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-element array whose indices match the slots passed to the super
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MainActivityReceiveAwardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and only slot 0 is used, by the
        // BonusBean in setBonusBean.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.ivNewUserGlodOpen.setTag(null);
        this.newsGoldText.setTag(null);
        this.openFinishView.setTag(null);
        this.receiverAwardsBack.setTag(null);
        this.shutDownFinishView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, and 0x8 alone matches both masks 0xd
                // and 0xa in executeBindings, so a full refresh covers every view.
                mDirtyFlags = 0x8L;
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
        // Ids 4 and 56 select bonusBean and viewModel. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (4 == variableId) {
            setBonusBean((com.obvadex.main.bean.BonusBean) variable);
        }
        else if (56 == variableId) {
            setViewModel((com.obvadex.main.viewmodel.ReceiveAwardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBonusBean(@Nullable com.obvadex.main.bean.BonusBean BonusBean) {
        // Moves observation in slot 0 from the previous bean to the new one, so that later
        // setMoney calls reach onFieldChange with localFieldId 0.
        updateRegistration(0, BonusBean);
        this.mBonusBean = BonusBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obvadex.main.viewmodel.ReceiveAwardsViewModel ViewModel) {
        // The view model is not registered for observation, so only replacing it, not changes
        // inside it, triggers a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the caller a rebind is needed, and unregistered slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBonusBean((com.obvadex.main.bean.BonusBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBonusBean(com.obvadex.main.bean.BonusBean BonusBean, int fieldId) {
        // Field id 0 signals that all of the bean's properties changed, so the whole bean is
        // marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvadex.main.bean.BonusBean bonusBean = mBonusBean;
        com.obvadex.main.viewmodel.ReceiveAwardsViewModel viewModel = mViewModel;
        OpenRedEnvelopeClickListener openRedEnvelopeClickListener = null;
        FinishCloseClickListener finishCloseClickListener = null;
        // 0xd is 0x1|0x4|0x8. For example, setMoney(50) arrives as field 27, sets 0x4, and yields
        // "50". A null bean yields "0".
        java.lang.String bonusBeanMoneyJavaLangString = (dirtyFlags & 0xdL) != 0 ?
                java.lang.String.valueOf((bonusBean) != null ? bonusBean.getMoney() : 0) :
            null;

        // 0xa is 0x2|0x8. With a null view model, both listeners stay null and are passed to
        // setOnClick that way.
        if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
            // reuse the cached listeners and point them at the current view model
            finishCloseClickListener = mViewModelOnFinishCloseAndroidViewViewOnClickListener;
            if (finishCloseClickListener == null) {
                finishCloseClickListener = new FinishCloseClickListener();
                mViewModelOnFinishCloseAndroidViewViewOnClickListener = finishCloseClickListener;
            }
            finishCloseClickListener.value = viewModel;
            openRedEnvelopeClickListener = mViewModelOpenRedEnvelopeClickAndroidViewViewOnClickListener;
            if (openRedEnvelopeClickListener == null) {
                openRedEnvelopeClickListener = new OpenRedEnvelopeClickListener();
                mViewModelOpenRedEnvelopeClickAndroidViewViewOnClickListener = openRedEnvelopeClickListener;
            }
            openRedEnvelopeClickListener.value = viewModel;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAdapter.setOnClick(this.ivNewUserGlodOpen, openRedEnvelopeClickListener);
            // Both close views share the same listener instance.
            ViewAdapter.setOnClick(this.openFinishView, finishCloseClickListener);
            ViewAdapter.setOnClick(this.shutDownFinishView, finishCloseClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs when the bean is replaced, when its money changes, or on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsGoldText, bonusBeanMoneyJavaLangString);
        }
    }
    // Listener Stub Implementations
    public static class OpenRedEnvelopeClickListener implements android.view.View.OnClickListener{
        /**
         * Set in executeBindings before the listener is attached, and repointed on each view-model
         * change rather than reallocated.
         */
        public com.obvadex.main.viewmodel.ReceiveAwardsViewModel value;
        @Override
        public void onClick(android.view.View view) {
 this.value.openRedEnvelopeClick(view); 
        }
    }
    /**
     * Forwards the clicked view to the view model's onFinishClose, using whichever view model
     * executeBindings last assigned.
     */
    public static class FinishCloseClickListener implements android.view.View.OnClickListener{
        public com.obvadex.main.viewmodel.ReceiveAwardsViewModel value;
        @Override
        public void onClick(android.view.View view) {
 this.value.onFinishClose(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): bonusBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): bonusBean.money
        flag 3 (0x8L): null
    flag mapping end*/
}
