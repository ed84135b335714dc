/*
 * Binding for the test layout with no variables. The constructor collects the ten id'd views,
 * hands them to the parent in its parameter order and registers itself on the root; its update
 * hooks do nothing.
 */
package com.dn.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dn.sdk.R;

/**
 * The layout has no bound expressions. Its buttons and ad container are found by id.
 */
public class ActivityTestBindingImpl extends ActivityTestBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 are the ten views with ids and slot 0 is the root, so mapBindings takes 11
        // slots.
        sViewsWithIds.put(R.id.btn_load, 1);
        sViewsWithIds.put(R.id.btn_reward_video_pre, 2);
        sViewsWithIds.put(R.id.btn_reward_video_show, 3);
        sViewsWithIds.put(R.id.btn_load_full, 4);
        sViewsWithIds.put(R.id.btn_full_video_pre, 5);
        sViewsWithIds.put(R.id.btn_full_video_show, 6);
        sViewsWithIds.put(R.id.btn_load_interstitial, 7);
        sViewsWithIds.put(R.id.btn_load_news_feed_template, 8);
        sViewsWithIds.put(R.id.btn_load_news_feed_render, 9);
        sViewsWithIds.put(R.id.container, 10);
    }

    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are pulled by slot in the parent's parameter order: btnFullVideoPre is slot 5
        // and btnFullVideoShow slot 6, while btnLoad is slot 1. These slot numbers must stay in
        // step with sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // After the root's tag is cleared, setRootTag registers this binding on it; invalidateAll
        // then requests a rebind, though executeBindings has nothing to run.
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
