/*
 * Concrete binding for the video fragment layout. Three ids in sViewsWithIds take slots 5 to 7,
 * and slots 0 to 4 hold the views that carry bindings; together they fill an eight-slot array.
 * Setting proxyClick or queryBean raises a dirty bit and requests a rebind. executeBindings takes
 * a snapshot of the bits and clears them, reuses three listener objects pointed at the current
 * handler, and builds a score-and-money string for the text view. The QueryBean is registered as
 * an observable in local field 0, so its property changes mark the text dirty again.
 */
package com.obvadex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.adapter.view.util.ViewAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.obvadex.video.R;

public class SpdtVideoFragmentBindingImpl extends SpdtVideoFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.view_pager2, 6);
        sViewsWithIds.put(R.id.home_wifi_gold_lv, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the text view that receives the score-and-money string from executeBindings.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    public RedPacketClickListener mProxyClickSetActionRedPacketViewAndroidViewViewOnClickListener;
    /**
     * The three listener fields are created on the first pass that has a non-null handler and are
     * reused after that.
     */
    public SetCashListener mProxyClickSetCashViewAndroidViewViewOnClickListener;
    public ShowTaskDialogListener mProxyClickShowTaskDialogAndroidViewViewOnClickListener;

    public SpdtVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 to 7, the highest being the home_wifi_gold_lv entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SpdtVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the QueryBean registered in
        // setQueryBean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.cashBroadcastTv.setTag(null);
        this.ivDailyEarn.setTag(null);
        this.ivGetCash.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for the first pass. It matches both the 0x6 and 0x5 masks in
                // executeBindings (0x4 & 0x6 = 4 and 0x4 & 0x5 = 4), so the first pass sets both
                // the listeners and the text.
                mDirtyFlags = 0x4L;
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
        // Id 34 goes to setProxyClick and id 36 to setQueryBean, the same ids those setters pass
        // to notifyPropertyChanged. Any other id returns false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (34 == variableId) {
            setProxyClick((com.obvadex.video.VideoFragment.DismissHandler) variable);
        }
        else if (36 == variableId) {
            setQueryBean((com.obvadex.video.bean.QueryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.obvadex.video.VideoFragment.DismissHandler ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x2 marks a handler change. The 0x6 mask picks it up to rewire the three click
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setQueryBean(@Nullable com.obvadex.video.bean.QueryBean QueryBean) {
        // Registers the bean as the observable in local field 0, replacing any earlier bean. Its
        // change notifications then reach onFieldChange.
        updateRegistration(0, QueryBean);
        this.mQueryBean = QueryBean;
        synchronized(this) {
            // Bit 0x1 marks a bean change. The 0x5 mask picks it up to rebuild the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeQueryBean((com.obvadex.video.bean.QueryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQueryBean(com.obvadex.video.bean.QueryBean QueryBean, int fieldId) {
        // fieldId 0 signals that all of the bean's properties changed. Notifications for a single
        // property return false and leave the text as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass raises
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int queryBeanGetCurrentScoreInt = 0;
        com.obvadex.video.VideoFragment.DismissHandler proxyClick = mProxyClick;
        com.obvadex.video.bean.QueryBean queryBean = mQueryBean;
        double queryBeanGetMoneyDouble = 0;
        java.lang.String queryBeanGetCurrentScoreMboundView1Resources0 = null;
        RedPacketClickListener proxyClickSetActionRedPacketViewListener = null;
        SetCashListener proxyClickSetCashViewListener = null;
        ShowTaskDialogListener proxyClickShowTaskDialogListener = null;

        // Mask 0x6 matches a handler change (0x2) or the first pass (0x4). With a null handler the
        // listener locals stay null, so the views below receive null listeners.
        if ((dirtyFlags & 0x6L) != 0 && proxyClick != null) {
            // listener stubs are reused and pointed at the current handler
            proxyClickSetActionRedPacketViewListener = this.mProxyClickSetActionRedPacketViewAndroidViewViewOnClickListener;
            if (proxyClickSetActionRedPacketViewListener == null) {
                proxyClickSetActionRedPacketViewListener = new RedPacketClickListener();
                this.mProxyClickSetActionRedPacketViewAndroidViewViewOnClickListener = proxyClickSetActionRedPacketViewListener;
            }
            proxyClickSetActionRedPacketViewListener.value = proxyClick;
            proxyClickSetCashViewListener = this.mProxyClickSetCashViewAndroidViewViewOnClickListener;
            if (proxyClickSetCashViewListener == null) {
                proxyClickSetCashViewListener = new SetCashListener();
                this.mProxyClickSetCashViewAndroidViewViewOnClickListener = proxyClickSetCashViewListener;
            }
            proxyClickSetCashViewListener.value = proxyClick;
            proxyClickShowTaskDialogListener = this.mProxyClickShowTaskDialogAndroidViewViewOnClickListener;
            if (proxyClickShowTaskDialogListener == null) {
                proxyClickShowTaskDialogListener = new ShowTaskDialogListener();
                this.mProxyClickShowTaskDialogAndroidViewViewOnClickListener = proxyClickShowTaskDialogListener;
            }
            proxyClickShowTaskDialogListener.value = proxyClick;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null bean the values stay 0 and 0.0. The text still renders as "0", the
                // gold label, "0.0" and the money label.
                if (queryBean != null) {
                    // read queryBean.currentScore
                    queryBeanGetCurrentScoreInt = queryBean.getCurrentScore();
                    // read queryBean.money
                    queryBeanGetMoneyDouble = queryBean.getMoney();
                }

                // read String.valueOf(queryBean.currentScore) + Resources.getText(R.string.spdt_gold_total_tv) + String.valueOf(queryBean.money) + Resources.getText(R.string.spdt_mongy_hint)
                queryBeanGetCurrentScoreMboundView1Resources0 = java.lang.String.valueOf(queryBeanGetCurrentScoreInt)
                        + mboundView1.getResources().getString(R.string.spdt_gold_total_tv)
                        + java.lang.String.valueOf(queryBeanGetMoneyDouble)
                        + mboundView1.getResources().getString(R.string.spdt_mongy_hint);
        }
        // cashBroadcastTv gets the cash listener, ivDailyEarn the task dialog listener, and
        // ivGetCash the red-packet listener.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.setOnClick(this.cashBroadcastTv, proxyClickSetCashViewListener);
            ViewAdapter.setOnClick(this.ivDailyEarn, proxyClickShowTaskDialogListener);
            ViewAdapter.setOnClick(this.ivGetCash, proxyClickSetActionRedPacketViewListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, queryBeanGetCurrentScoreMboundView1Resources0);
        }
    }
    /**
     * On click, opens the /red/redPacket route through ARouter.
     */
    public static class RedPacketClickListener implements android.view.View.OnClickListener{
        public com.obvadex.video.VideoFragment.DismissHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            ARouter.getInstance().build("/red/redPacket").navigation();
        }
    }
    /**
     * On click, invokes a route named by string, passing the argument 4.
     */
    public static class SetCashListener implements android.view.View.OnClickListener{
        public com.obvadex.video.VideoFragment.DismissHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            ARouteHelper.build("com.domews.main.ui.MainActivity.setCurrentItemPosition").invoke(4);
        }
    }
    /**
     * On click, forwards the clicked view to showTaskDialog on the handler that executeBindings
     * stored in value.
     */
    public static class ShowTaskDialogListener implements android.view.View.OnClickListener{
        public com.obvadex.video.VideoFragment.DismissHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTaskDialog(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): queryBean
        flag 1 (0x2L): proxyClick
        flag 2 (0x4L): null
    flag mapping end*/
}
