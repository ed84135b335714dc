/*
 * Binds a Wi-Fi connect layout to a WifiConnectViewModel. The view model's wifiName LiveData is
 * the only value written to a view: the tvWifiHintInfo text. Setting the view model, or a change
 * to that LiveData, raises a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits under the lock, re-subscribes to the current LiveData and copies its value
 * into the text view. The other views are only looked up and handed to the superclass.
 */
package com.zennora.wfdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennora.wfdj.R;

public class ActivityWifiConnectBindingImpl extends ActivityWifiConnectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array read by the constructor; for
        // example, bt_bar lands at index 7 and is cast to BaseTitleBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_bar, 7);
        sViewsWithIds.put(R.id.fl_wifi_connect, 2);
        sViewsWithIds.put(R.id.iv_ball, 5);
        sViewsWithIds.put(R.id.ripple_view, 3);
        sViewsWithIds.put(R.id.tv_signal_strengthen, 6);
        sViewsWithIds.put(R.id.wfdj_ring_imageView, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWifiConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots, indices 0 to 7: the root at 0, the hint text at 1 and the six listed
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityWifiConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observed local field, the wifiName LiveData
        // tracked as field 0.
        super(bindingComponent, root, 1
            , (com.obvadex.common.views.BaseTitleBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.zennora.wfdj.widget.RippleView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWifiHintInfo.setTag(null);
        setRootTag(root);
        // Starting from the catch-all bit makes the first executeBindings write the text even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false, so the caller learns that this layout has no such
        // variable.
        if (57 == variableId) {
            setVm((com.zennora.wfdj.viewmodel.WifiConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zennora.wfdj.viewmodel.WifiConnectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the view model as changed; its wifiName LiveData is picked up on the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmWifiName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWifiName(androidx.lifecycle.MutableLiveData<java.lang.String> VmWifiName, int fieldId) {
        // Field id 0 signals a change of the whole value. Any other id is ignored and no rebind is
        // requested.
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
            // Copying and then zeroing under the lock means a change arriving mid-pass sets fresh
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmWifiNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmWifiName = null;
        com.zennora.wfdj.viewmodel.WifiConnectViewModel Vm = mVm;

        // The 0x7 mask covers wifiName, vm and the catch-all bit, so any of them leads to a text
        // refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read Vm.wifiName
                    VmWifiName = Vm.wifiName;
                }
                // Registering the current LiveData replaces the observer on a previous view
                // model's LiveData; with a null vm nothing is observed.
                updateLiveDataRegistration(0, VmWifiName);


                if (VmWifiName != null) {
                    androidxDatabindingViewDataBindingSafeUnboxVmWifiNameGet = VmWifiName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm or a null LiveData sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiHintInfo, androidxDatabindingViewDataBindingSafeUnboxVmWifiNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.wifiName
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
