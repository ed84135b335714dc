/*
 * Binds the views of a home header layout to a WifiViewModel, three observable beans (GoldBean,
 * QueryBean, RingGoldBean) and a WifiHomeFragment.ClickHandler. Each setter stores its value, sets
 * one bit in mDirtyFlags under a lock and asks for a rebind; the beans are also registered, so
 * their own change events set the same bits through onFieldChange. executeBindings later takes the
 * bits and clears them, recomputes only the dirty text, visibility and listeners, and applies them
 * to the views. Clicks go one of two ways: six listener objects forward to the view model, while
 * five fixed callbacks pass through _internalCallbackOnClick and the click handler to open other
 * screens.
 */
package com.zennora.wfdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dn.drouter.ARouteHelper;
import com.zennora.wfdj.R;
import com.zennora.wfdj.ui.NetTestSpeedActivity;
import com.zennora.wfdj.ui.PhoneSpeedGoActivity;
import com.zennora.wfdj.ui.SignalStrengthenActivity;
import com.zennora.wfdj.ui.WifiConnectActivity;
import com.zennora.wfdj.ui.WifiHomeFragment;
import com.zennora.wfdj.viewmodel.WifiViewModel;
import app.binding.adapter.view.util.ViewAdapter;

/**
 * Also acts as the receiver for the numbered OnClickListener callbacks, which is why it implements
 * that Listener interface and overrides _internalCallbackOnClick.
 */
public class WfdjHomeHeaderLayoutBindingImpl extends WfdjHomeHeaderLayoutBinding implements com.zennora.wfdj.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other binding layouts, so mapBindings has no
     * child bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource ID rather than by binding tag, keyed to their slot in the bindings
     * array; slots 14 to 21 hold these, and slots 0 to 13 hold the tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These indices must match the casts in the three-argument constructor; for example, slot
        // 16 is the FrameLayout passed first to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wifi_top_layout, 14);
        sViewsWithIds.put(R.id.home_wifi_gold_lv, 15);
        sViewsWithIds.put(R.id.action_home_center, 16);
        sViewsWithIds.put(R.id.wfdj_ring_imageView, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
        sViewsWithIds.put(R.id.gold_numb_tv, 19);
        sViewsWithIds.put(R.id.gold_num_hint, 20);
        sViewsWithIds.put(R.id.action_layout, 21);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Views with bound expressions that have no ID of their own, so they are kept as fields here,
     * named after their slot in the bindings array.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.ImageView mboundView5;
    // listeners
    public TaskClickListener mWifiVMSetTaskViewAndroidViewViewOnClickListener;
    /**
     * Created lazily on the first executeBindings that has a non-null view model, then reused,
     * with only their value field swapped when the view model changes.
     */
    public CashClickListener mWifiVMSetCashViewAndroidViewViewOnClickListener;
    public ActionRedPacketClickListener mWifiVMSetActionRedPacketViewAndroidViewViewOnClickListener;
    public LuckGoldClickListener mWifiVMSetLuckGoldViewAndroidViewViewOnClickListener;
    public CheckGoldClickListener mWifiVMSetCheckGoldViewAndroidViewViewOnClickListener;
    public MoreMoneyClickListener mWifiVMSetMoreMoneyViewAndroidViewViewOnClickListener;

    public WfdjHomeHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 22 slots, one per slot index used
        // below, before the real constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public WfdjHomeHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields; it matches the registration ids 0 to 2
        // used by updateRegistration in the bean setters.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.obvadex.common.views.DongHuaImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.zennora.wfdj.widget.BezierProgressView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Clears the binding tag that mapBindings used to locate each bound view, so the tag is
        // free once the view is stored.
        this.cashWfdjTv.setTag(null);
        this.dayTaskAction.setTag(null);
        this.goldNum.setTag(null);
        this.goldVideoView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.moneyWhatTv.setTag(null);
        this.redPackageAction.setTag(null);
        this.tvNetSpeedGo.setTag(null);
        this.tvSignalStrengthen.setTag(null);
        this.tvSpeedGo.setTag(null);
        this.tvWifiConnect.setTag(null);
        // Marks the root view with this binding, which lets the library look the binding up again
        // from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zennora.wfdj.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.zennora.wfdj.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.zennora.wfdj.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.zennora.wfdj.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.zennora.wfdj.generated.callback.OnClickListener(this, 3);
        // Must come after the callbacks exist, because the first executeBindings attaches them
        // under the 0x20 bit this sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, dropping the all-ones start value of the
                // field and any bits set so far.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one the setters and executeBindings take, so a bit set on another
        // thread is not missed.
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
        if (58 == variableId) {
            setWifiVM((com.zennora.wfdj.viewmodel.WifiViewModel) variable);
        }
        else if (25 == variableId) {
            setLuckGold((com.zennora.wfdj.bean.GoldBean) variable);
        }
        else if (36 == variableId) {
            setQueryBean((com.zennora.wfdj.bean.QueryBean) variable);
        }
        else if (41 == variableId) {
            setRingGold((com.zennora.wfdj.bean.RingGoldBean) variable);
        }
        else if (8 == variableId) {
            setClickProxy((com.zennora.wfdj.ui.WifiHomeFragment.ClickHandler) variable);
        }
        else {
            // Returning false for an unknown id tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiVM(@Nullable com.zennora.wfdj.viewmodel.WifiViewModel WifiVM) {
        this.mWifiVM = WifiVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called together cost a single pass.
        super.requestRebind();
    }
    @Override
    public void setLuckGold(@Nullable com.zennora.wfdj.bean.GoldBean LuckGold) {
        // Registers the bean under local field id 0, replacing any earlier registration, so its
        // later change events reach onFieldChange with localFieldId 0.
        updateRegistration(0, LuckGold);
        this.mLuckGold = LuckGold;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setQueryBean(@Nullable com.zennora.wfdj.bean.QueryBean QueryBean) {
        updateRegistration(1, QueryBean);
        this.mQueryBean = QueryBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setRingGold(@Nullable com.zennora.wfdj.bean.RingGoldBean RingGold) {
        updateRegistration(2, RingGold);
        this.mRingGold = RingGold;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.zennora.wfdj.ui.WifiHomeFragment.ClickHandler ClickProxy) {
        // Not marked dirty in any branch of executeBindings that reads it;
        // _internalCallbackOnClick reads mClickProxy when a click happens, so the new handler
        // applies from the next click.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLuckGold((com.zennora.wfdj.bean.GoldBean) object, fieldId);
            case 1 :
                return onChangeQueryBean((com.zennora.wfdj.bean.QueryBean) object, fieldId);
            case 2 :
                return onChangeRingGold((com.zennora.wfdj.bean.RingGoldBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLuckGold(com.zennora.wfdj.bean.GoldBean LuckGold, int fieldId) {
        // Field id 0 is the library's id for "all properties changed"; any other field id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQueryBean(com.zennora.wfdj.bean.QueryBean QueryBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRingGold(com.zennora.wfdj.bean.RingGoldBean RingGold, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and zeroing the flags under the lock means bits set during this pass land in
            // mDirtyFlags and trigger a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLogiQueryBeanCurrentScoreObjectsStringJavaLangStringViewModelLogiQueryBeanMoney = null;
        // Fields are read into locals once so the whole pass works on one consistent set of values
        // even if a setter runs meanwhile.
        com.zennora.wfdj.bean.GoldBean luckGold = mLuckGold;
        com.zennora.wfdj.bean.QueryBean queryBean = mQueryBean;
        com.zennora.wfdj.bean.RingGoldBean ringGold = mRingGold;
        com.zennora.wfdj.viewmodel.WifiViewModel wifiVM = mWifiVM;
        int luckGoldViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelRingGoldFlowGoldString = null;
        android.view.View.OnClickListener wifiVMSetTaskViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener wifiVMSetCashViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener wifiVMSetActionRedPacketViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener wifiVMSetLuckGoldViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener wifiVMSetCheckGoldViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener wifiVMSetMoreMoneyViewAndroidViewViewOnClickListener = null;

        // 0x28 is the view model bit 0x8 plus the full-refresh bit 0x20; with a null view model
        // all six locals stay null and null is handed to the views as their listener.
        if ((dirtyFlags & 0x28L) != 0 && wifiVM != null) {
            // read wifiVM.setTaskView(view)
            if (mWifiVMSetTaskViewAndroidViewViewOnClickListener == null) {
                mWifiVMSetTaskViewAndroidViewViewOnClickListener = new TaskClickListener();
            }
            // Re-pointing the existing listener keeps one object per view while still calling into
            // the newest view model.
            mWifiVMSetTaskViewAndroidViewViewOnClickListener.value = wifiVM;
            wifiVMSetTaskViewAndroidViewViewOnClickListener = mWifiVMSetTaskViewAndroidViewViewOnClickListener;
            // read wifiVM.setCashView(view)
            if (mWifiVMSetCashViewAndroidViewViewOnClickListener == null) {
                mWifiVMSetCashViewAndroidViewViewOnClickListener = new CashClickListener();
            }
            mWifiVMSetCashViewAndroidViewViewOnClickListener.value = wifiVM;
            wifiVMSetCashViewAndroidViewViewOnClickListener = mWifiVMSetCashViewAndroidViewViewOnClickListener;
            // read wifiVM.setActionRedPacketView(view)
            if (mWifiVMSetActionRedPacketViewAndroidViewViewOnClickListener == null) {
                mWifiVMSetActionRedPacketViewAndroidViewViewOnClickListener = new ActionRedPacketClickListener();
            }
            mWifiVMSetActionRedPacketViewAndroidViewViewOnClickListener.value = wifiVM;
            wifiVMSetActionRedPacketViewAndroidViewViewOnClickListener = mWifiVMSetActionRedPacketViewAndroidViewViewOnClickListener;
            // read wifiVM.setLuckGoldView(view)
            if (mWifiVMSetLuckGoldViewAndroidViewViewOnClickListener == null) {
                mWifiVMSetLuckGoldViewAndroidViewViewOnClickListener = new LuckGoldClickListener();
            }
            mWifiVMSetLuckGoldViewAndroidViewViewOnClickListener.value = wifiVM;
            wifiVMSetLuckGoldViewAndroidViewViewOnClickListener = mWifiVMSetLuckGoldViewAndroidViewViewOnClickListener;
            // read wifiVM.setCheckGoldView(view)
            if (mWifiVMSetCheckGoldViewAndroidViewViewOnClickListener == null) {
                mWifiVMSetCheckGoldViewAndroidViewViewOnClickListener = new CheckGoldClickListener();
            }
            mWifiVMSetCheckGoldViewAndroidViewViewOnClickListener.value = wifiVM;
            wifiVMSetCheckGoldViewAndroidViewViewOnClickListener = mWifiVMSetCheckGoldViewAndroidViewViewOnClickListener;
            // read wifiVM.setMoreMoneyView(view)
            if (mWifiVMSetMoreMoneyViewAndroidViewViewOnClickListener == null) {
                mWifiVMSetMoreMoneyViewAndroidViewViewOnClickListener = new MoreMoneyClickListener();
            }
            mWifiVMSetMoreMoneyViewAndroidViewViewOnClickListener.value = wifiVM;
            wifiVMSetMoreMoneyViewAndroidViewViewOnClickListener = mWifiVMSetMoreMoneyViewAndroidViewViewOnClickListener;
        }

        // 0x21 is the GoldBean bit 0x1 plus the full-refresh bit 0x20.
        if ((dirtyFlags & 0x21L) != 0) {
            // read luckGold == null
            boolean luckGoldJavaLangObjectNull = (luckGold) == (null);
            if ((dirtyFlags & 0x21L) != 0) {
                if (luckGoldJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read luckGold == null ? View.INVISIBLE : View.VISIBLE
            luckGoldViewVISIBLEViewINVISIBLE = (luckGoldJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // For example, currentScore 120 and money 1.5 give "120", then the first string resource,
        // then "1.5", then the second; with a null QueryBean the numbers become "0" and "0.0".
        if ((dirtyFlags & 0x22L) != 0) {
                int queryBeanCurrentScore = 0;
                double queryBeanMoney = 0.0;

                if (queryBean != null) {
                    // read queryBean.currentScore
                    queryBeanCurrentScore = queryBean.getCurrentScore();
                    // read queryBean.money
                    queryBeanMoney = queryBean.getMoney();
                }
                // read queryBean.currentScore + @string/wfdj_gold_total_tv + queryBean.money + @string/wfdj_mongy_hint
                viewModelLogiQueryBeanCurrentScoreObjectsStringJavaLangStringViewModelLogiQueryBeanMoney = java.lang.String.valueOf(queryBeanCurrentScore) + mboundView1.getResources().getString(R.string.wfdj_gold_total_tv) + java.lang.String.valueOf(queryBeanMoney) + mboundView1.getResources().getString(R.string.wfdj_mongy_hint);
        }
        // With a null RingGoldBean the text becomes "0" rather than being left as it was.
        if ((dirtyFlags & 0x24L) != 0) {
                // read ringGold.flowGold, 0 without a ringGold
                viewModelRingGoldFlowGoldString = java.lang.String.valueOf((ringGold != null) ? (ringGold.getFlowGold()) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // Views are updated only after all values are computed, each group under the same mask
            // that computed its value.
            ViewAdapter.setOnClick(this.cashWfdjTv, wifiVMSetCashViewAndroidViewViewOnClickListener);
            ViewAdapter.setOnClick(this.dayTaskAction, wifiVMSetTaskViewAndroidViewViewOnClickListener);
            ViewAdapter.setOnClick(this.goldVideoView, wifiVMSetLuckGoldViewAndroidViewViewOnClickListener);
            ViewAdapter.setOnClick(this.mboundView5, wifiVMSetCheckGoldViewAndroidViewViewOnClickListener);
            ViewAdapter.setOnClick(this.moneyWhatTv, wifiVMSetMoreMoneyViewAndroidViewViewOnClickListener);
            ViewAdapter.setOnClick(this.redPackageAction, wifiVMSetActionRedPacketViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldNum, viewModelRingGoldFlowGoldString);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.goldVideoView.setVisibility(luckGoldViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLogiQueryBeanCurrentScoreObjectsStringJavaLangStringViewModelLogiQueryBeanMoney);
        }
        // The five fixed callbacks never change, so they are attached only on a full refresh, such
        // as the first pass after the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewAdapter.setOnClick(this.mboundView11, mCallback3);
            ViewAdapter.setOnClick(this.tvNetSpeedGo, mCallback5);
            ViewAdapter.setOnClick(this.tvSignalStrengthen, mCallback2);
            ViewAdapter.setOnClick(this.tvSpeedGo, mCallback4);
            ViewAdapter.setOnClick(this.tvWifiConnect, mCallback1);
        }
    }
    // Listener Stub Implementations
    public static class TaskClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached; onClick calls through it with no
         * null check.
         */
        public WifiViewModel value;
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the view model, which decides what to do with it.
            this.value.setTaskView(view); 
        }
    }
    public static class CashClickListener implements android.view.View.OnClickListener{
        public WifiViewModel value;
        @Override
        public void onClick(android.view.View view) {
            this.value.setCashView(view); 
        }
    }
    public static class ActionRedPacketClickListener implements android.view.View.OnClickListener{
        public WifiViewModel value;
        @Override
        public void onClick(android.view.View view) {
            this.value.setActionRedPacketView(view); 
        }
    }
    public static class LuckGoldClickListener implements android.view.View.OnClickListener{
        public WifiViewModel value;
        @Override
        public void onClick(android.view.View view) {
            this.value.setLuckGoldView(view); 
        }
    }
    public static class CheckGoldClickListener implements android.view.View.OnClickListener{
        public WifiViewModel value;
        @Override
        public void onClick(android.view.View view) {
            this.value.setCheckGoldView(view); 
        }
    }
    public static class MoreMoneyClickListener implements android.view.View.OnClickListener{
        public WifiViewModel value;
        @Override
        public void onClick(android.view.View view) {
            this.value.setMoreMoneyView(view); 
        }
    }
    // callback impls
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Built once in the constructor with ids 1 to 5, so these fields never change after
     * construction.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.zennora.wfdj.ui.WifiHomeFragment.ClickHandler clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // Id 2 starts the signal screen, using a context that WifiHomeFragment derives
                    // from the handler's fragment.
                    SignalStrengthenActivity.start(WifiHomeFragment.getSignalStrengthenContext(clickProxy.fragment));
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickProxy
                com.zennora.wfdj.ui.WifiHomeFragment.ClickHandler clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // Id 5 opens the speed test screen; ids 1 and 4 below follow the same pattern
                    // for the Wi-Fi connect and phone speed screens.
                    NetTestSpeedActivity.start(WifiHomeFragment.getNetTestSpeedContext(clickProxy.fragment));
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.zennora.wfdj.ui.WifiHomeFragment.ClickHandler clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    WifiConnectActivity.start(WifiHomeFragment.getWifiConnectContext(clickProxy.fragment));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy
                com.zennora.wfdj.ui.WifiHomeFragment.ClickHandler clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    PhoneSpeedGoActivity.start(WifiHomeFragment.getPhoneSpeedContext(clickProxy.fragment));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.zennora.wfdj.ui.WifiHomeFragment.ClickHandler clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // Id 3 still needs a handler to be set, even though the call below does not use
                // it.
                if (clickProxyJavaLangObjectNull) {


                    // switch the main activity to page 1
                    ARouteHelper.build("com.domews.main.ui.MainActivity.setCurrentItemPosition").invoke(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): luckGold
        flag 1 (0x2L): queryBean
        flag 2 (0x4L): ringGold
        flag 3 (0x8L): wifiVM
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): null
        flag 6 (0x40L): luckGold == null ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): luckGold == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
