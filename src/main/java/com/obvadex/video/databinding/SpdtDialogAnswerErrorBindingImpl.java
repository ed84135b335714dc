/*
 * Binds a dialog layout that has ten tracked views and no bindable variables. The static table
 * puts nine view ids in slots 1 to 9, and mapBindings fills a ten-slot array. The second
 * constructor then hands each slot to the superclass fields. Since there are no variables, a
 * binding pass only clears the single dirty flag.
 */
package com.obvadex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.video.R;

public class SpdtDialogAnswerErrorBindingImpl extends SpdtDialogAnswerErrorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 are fixed here, and slot 0 is not listed. That is why mapBindings is asked
        // for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.reward_layout_view, 2);
        sViewsWithIds.put(R.id.lucky_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.double_frame_layout, 5);
        sViewsWithIds.put(R.id.double_view, 6);
        sViewsWithIds.put(R.id.ad_layout_dialog, 7);
        sViewsWithIds.put(R.id.ad_relative_layout, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }

    public SpdtDialogAnswerErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must reach the highest slot in sViewsWithIds plus one (9 + 1), so that
        // bindings[9] exists for the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SpdtDialogAnswerErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots are registered, so onFieldChange has
        // nothing to report on.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The layout tag on the top RelativeLayout is cleared. Then setRootTag associates this
        // binding with the root, and invalidateAll schedules the first pass.
        this.rlLuckyGlodContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists, so invalidating sets it outright. hasPendingBindings stays
                // true until executeBindings zeroes it.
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
            // No variable is declared for this layout, yet every id is reported as accepted
            // because variableSet is never set to false.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, executing only clears the flags, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
