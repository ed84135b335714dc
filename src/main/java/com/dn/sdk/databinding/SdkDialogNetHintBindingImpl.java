/*
 * Concrete binding for the dialog layout. It finds the two text views by id through mapBindings,
 * stores them in the base fields and clears the tag on slot 0. All binding hooks are empty or
 * return false.
 */
package com.dn.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dn.sdk.R;

/**
 * The layout has no bound expressions. Its two buttons are found by id.
 */
public class SdkDialogNetHintBindingImpl extends SdkDialogNetHintBinding {

    /**
     * Null because the dialog has no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is tvGiveUp and slot 2 is tvGoOn. Slot 0 is left out of the map.
        sViewsWithIds.put(R.id.tv_give_up, 1);
        sViewsWithIds.put(R.id.tv_go_on, 2);
    }

    public SdkDialogNetHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 is the two id'd views plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SdkDialogNetHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume TextViews sit at slots 1 and 2, so the id map above must stay in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // The root is tagged with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Requests a rebind that has nothing to execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false because nothing is bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id returns false because the layout declares none.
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
