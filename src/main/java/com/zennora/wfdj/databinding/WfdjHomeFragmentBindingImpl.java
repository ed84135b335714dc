/*
 * Binds a home screen layout whose only view work is delegated to an included header binding,
 * homeWifiHeader. Five variables are stored here: a click handler, a query bean, a ring gold bean,
 * a luck gold bean and a WifiViewModel. executeBindings forwards each one whose dirty bit is set
 * to the header, then runs the header's own bindings in the same pass. The three beans are also
 * registered for change events, so a whole-object change on any of them marks its bit just as its
 * setter does.
 */
package com.zennora.wfdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennora.wfdj.R;

public class WfdjHomeFragmentBindingImpl extends WfdjHomeFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. Slot 1, the LinearLayout, includes wfdj_home_header_layout,
        // and that layout's binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"wfdj_home_header_layout"},
            new int[] {2},
            new int[] {R.layout.wfdj_home_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The remaining views map to slots 3 to 5; slot 0 is the root SmartRefreshLayout.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.wifi_recyclerView, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public WfdjHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WfdjHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observed local fields: the query bean (0), the ring gold bean (1), the luck
        // gold bean (2) and the header binding (3).
        super(bindingComponent, root, 4
            , (com.zennora.wfdj.databinding.WfdjHomeHeaderLayoutBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.smartLayout.setTag(null);
        setRootTag(root);
        // Starting with the catch-all bit makes the first pass forward all five variables to the
        // header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidating the header as well makes a full refresh here also refresh every header
        // view.
        homeWifiHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings runs the
        // header's bindings.
        if (homeWifiHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. The ids 8, 36, 41, 25 and 58 are the same ones each setter
        // passes to notifyPropertyChanged.
        if (8 == variableId) {
            setClickProxy((com.zennora.wfdj.ui.WifiHomeFragment.ClickHandler) variable);
        }
        else if (36 == variableId) {
            setQueryBean((com.zennora.wfdj.bean.QueryBean) variable);
        }
        else if (41 == variableId) {
            setRingGold((com.zennora.wfdj.bean.RingGoldBean) variable);
        }
        else if (25 == variableId) {
            setLuckGold((com.zennora.wfdj.bean.GoldBean) variable);
        }
        else if (58 == variableId) {
            setWifiVM((com.zennora.wfdj.viewmodel.WifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.zennora.wfdj.ui.WifiHomeFragment.ClickHandler ClickProxy) {
        // The click handler is not registered for change events, so only calling this setter marks
        // it dirty.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setQueryBean(@Nullable com.zennora.wfdj.bean.QueryBean QueryBean) {
        // Registering under local field 0 lets the bean's change events reach onFieldChange;
        // passing a different bean swaps the observed object.
        updateRegistration(0, QueryBean);
        this.mQueryBean = QueryBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setRingGold(@Nullable com.zennora.wfdj.bean.RingGoldBean RingGold) {
        updateRegistration(1, RingGold);
        this.mRingGold = RingGold;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setLuckGold(@Nullable com.zennora.wfdj.bean.GoldBean LuckGold) {
        updateRegistration(2, LuckGold);
        this.mLuckGold = LuckGold;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setWifiVM(@Nullable com.zennora.wfdj.viewmodel.WifiViewModel WifiVM) {
        // Like the click handler, the view model is tracked only through this setter.
        this.mWifiVM = WifiVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the header's LiveData-based bindings follow the same
        // lifecycle.
        homeWifiHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: 0 is the query bean, 1 ring gold, 2 luck
        // gold and 3 the header.
        switch (localFieldId) {
            case 0 :
                return onChangeQueryBean((com.zennora.wfdj.bean.QueryBean) object, fieldId);
            case 1 :
                return onChangeRingGold((com.zennora.wfdj.bean.RingGoldBean) object, fieldId);
            case 2 :
                return onChangeLuckGold((com.zennora.wfdj.bean.GoldBean) object, fieldId);
            case 3 :
                return onChangeHomeWifiHeader((com.zennora.wfdj.databinding.WfdjHomeHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQueryBean(com.zennora.wfdj.bean.QueryBean QueryBean, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the bean dirty. A change reported for a
        // single property returns false and requests nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRingGold(com.zennora.wfdj.bean.RingGoldBean RingGold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLuckGold(com.zennora.wfdj.bean.GoldBean LuckGold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeWifiHeader(com.zennora.wfdj.databinding.WfdjHomeHeaderLayoutBinding HomeWifiHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 appears in none of the masks in executeBindings, so a header change
                    // forwards no variables; the final executeBindingsOn still runs the header's
                    // bindings.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so setters called during the pass
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennora.wfdj.ui.WifiHomeFragment.ClickHandler ClickProxy = mClickProxy;
        com.zennora.wfdj.bean.QueryBean QueryBean = mQueryBean;
        com.zennora.wfdj.bean.RingGoldBean RingGold = mRingGold;
        com.zennora.wfdj.bean.GoldBean LuckGold = mLuckGold;
        com.zennora.wfdj.viewmodel.WifiViewModel WifiVM = mWifiVM;

        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            this.homeWifiHeader.setClickProxy(ClickProxy);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.homeWifiHeader.setLuckGold(LuckGold);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.homeWifiHeader.setQueryBean(QueryBean);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.homeWifiHeader.setRingGold(RingGold);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.homeWifiHeader.setWifiVM(WifiVM);
        }
        // Runs on every pass, whatever bits were set, so the header applies the variables it was
        // just given.
        executeBindingsOn(homeWifiHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): queryBean
        flag 1 (0x2L): ringGold
        flag 2 (0x4L): luckGold
        flag 3 (0x8L): home_wifi_header
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): wifiVM
        flag 6 (0x40L): null
    flag mapping end*/
}
