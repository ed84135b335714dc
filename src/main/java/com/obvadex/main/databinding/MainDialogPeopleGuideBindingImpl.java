/*
 * Binds the agreement dialog. mapBindings gathers the root and three text views by id into a
 * four-slot array, and the constructor passes them on in the order the base class wants. With no
 * variables, binding calls accept nothing and execute nothing.
 */
package com.obvadex.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.main.R;

/**
 * The dialog has no bound expressions: its texts are found by id.
 */
public class MainDialogPeopleGuideBindingImpl extends MainDialogPeopleGuideBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are tv_deal 1, tv_disagree 2 and tv_agree 3; slot 0 is the root, hence the
        // size 4 below.
        sViewsWithIds.put(R.id.tv_deal, 1);
        sViewsWithIds.put(R.id.tv_disagree, 2);
        sViewsWithIds.put(R.id.tv_agree, 3);
    }

    public MainDialogPeopleGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MainDialogPeopleGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is tvAgree, tvDeal, tvDisagree, so slots 3, 1 and 2 are passed in that
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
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
        // There are no variables, so every id is refused.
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
