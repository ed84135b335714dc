/*
 * Builds the main page binding. mapBindings collects the root and the two views with ids into an
 * array, and the constructor hands them to the base class in its parameter order. There are no
 * variables, so the binding methods accept nothing and have nothing to execute.
 */
package com.obvadex.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.main.R;

/**
 * The page has no bound expressions: the pager and the bottom bar are found by id.
 */
public class MainActivityMainBindingImpl extends MainActivityMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array. Slot 0 is the root, which is why the array size
        // passed below is 3.
        sViewsWithIds.put(R.id.cv_content_view, 1);
        sViewsWithIds.put(R.id.bottom_view, 2);
    }

    public MainActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MainActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor takes bottomView before cvContentView.
        super(bindingComponent, root, 0
            , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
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
