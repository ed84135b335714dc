/*
 * Builds the WiFi connect dialog's binding. The static table gives the icon, name, hint, left and
 * right views slots 1 to 5, mapBindings fills a six-slot array from the root, and the second
 * constructor casts the slots into the base fields. After construction the binding is marked
 * pending; executeBindings only swaps the flag back to zero.
 */
package com.zennora.wfdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennora.wfdj.R;

/**
 * Binding for R.layout.wfdj_dialog_wifi_connect. The layout declares no variables, so there is nothing to bind; the
 * views are only mapped into the fields.
 */
public class WfdjDialogWifiConnectBindingImpl extends WfdjDialogWifiConnectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_wifi, 1);
        sViewsWithIds.put(R.id.tv_wifi_name, 2);
        sViewsWithIds.put(R.id.tv_wifi_connect_hint, 3);
        sViewsWithIds.put(R.id.tv_left, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public WfdjDialogWifiConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and five ids. A smaller count would put bindings[5] out of
        // bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WfdjDialogWifiConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in base-parameter order: tvLeft comes from bindings[4], tvRight from 5,
        // the hint from 3 and the name from 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // setRootTag lets this binding be found again from its root view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed zero local fields, so no observable is registered and no id
        // reaches a case.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
