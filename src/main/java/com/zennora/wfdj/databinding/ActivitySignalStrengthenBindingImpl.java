/*
 * Connects the signal-strengthen layout's views to the base fields, with no variables to bind. The
 * constructor finds nine views by id, clears the root's tag and marks the binding dirty. Each
 * executeBindings pass only resets that bit, so hasPendingBindings becomes false once the first
 * pass runs.
 */
package com.zennora.wfdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennora.wfdj.R;

/**
 * Binding for R.layout.activity_signal_strengthen. The layout declares no variables, so there is nothing to bind; the
 * views are only mapped into the fields.
 */
public class ActivitySignalStrengthenBindingImpl extends ActivitySignalStrengthenBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 9, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.bt_bar, 1);
        sViewsWithIds.put(R.id.iv_ring_imageView, 2);
        sViewsWithIds.put(R.id.tv_signal_value, 3);
        sViewsWithIds.put(R.id.tv_signal_strengthen_hint, 4);
        sViewsWithIds.put(R.id.rl_wifi_check, 5);
        sViewsWithIds.put(R.id.ll_wifi_check, 6);
        sViewsWithIds.put(R.id.rl_net_optimize, 7);
        sViewsWithIds.put(R.id.ll_net_optimize, 8);
        sViewsWithIds.put(R.id.iv_go_earn, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySignalStrengthenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySignalStrengthenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base parameter order. For example, ivGoEarn is slot 9 but comes second,
        // and tvSignalValue is slot 3 but comes last.
        super(bindingComponent, root, 0
            , (com.obvadex.common.views.BaseTitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.zennora.wfdj.widget.risenumtxt.RiseNumberTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag needs clearing, because no view here receives bound values.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag and exists only so a pending rebind has something to clear.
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
        // Any id is reported as set, but no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the flags completes the pass; no view is touched.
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
