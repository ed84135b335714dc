/*
 * Binding for the news feed layout with no variables. The constructor collects the id'd views,
 * stores the list and registers itself on the root; every update hook is a no-op.
 */
package com.dn.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dn.sdk.R;

/**
 * The layout has no bound expressions. Its list is found by id.
 */
public class ActivityNewsFeedBindingImpl extends ActivityNewsFeedBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is the view with id recycle_view and slot 0 is the root,
        // which is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.recycle_view, 1);
    }

    public ActivityNewsFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivityNewsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Once the root's tag is cleared, so it no longer holds the layout tag the mapper matched,
        // setRootTag links this binding to the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
