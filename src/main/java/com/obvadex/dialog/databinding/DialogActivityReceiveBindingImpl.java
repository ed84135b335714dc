/*
 * Fills the receive card from a ReceiveDialogModel. setReceiveModel stores the model, raises bit
 * 0x1 and requests a rebind, and executeBindings builds the reward text and writes it to tvReward.
 * Bit 0x2 stands for a full refresh, and both bits are tested together as 0x3. tvReward has no
 * entry in the id table and is located through its binding tag instead.
 */
package com.obvadex.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.dialog.R;

/**
 * Binds "+" + receiveModel.reward + "金币" to tvReward (binding_1).
 */
public class DialogActivityReceiveBindingImpl extends DialogActivityReceiveBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvReward carries an expression, so it is absent here and takes slot 1; the other views
        // fill slots 2 to 5, and the root takes slot 0.
        sViewsWithIds.put(R.id.ll_card, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_receive, 4);
        sViewsWithIds.put(R.id.tv_close, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogActivityReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogActivityReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: tvReward comes from slot 1 and tvTitle from slot
        // 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tag that was used to locate tvReward, so the tag does not stay on
        // the view.
        this.tvReward.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit 0x2; the 0x3 test in
                // executeBindings still rebuilds the text.
                mDirtyFlags = 0x2L;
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
        // 37 is the same id that setReceiveModel announces; any other id leaves the binding
        // unchanged and returns false.
        if (37 == variableId) {
            setReceiveModel((com.obvadex.common.contract.ReceiveDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiveModel(@Nullable com.obvadex.common.contract.ReceiveDialogModel ReceiveModel) {
        this.mReceiveModel = ReceiveModel;
        synchronized(this) {
            // OR rather than assignment keeps a pending 0x2 from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told of the change before the rebind is requested.
        notifyPropertyChanged(37);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvadex.common.contract.ReceiveDialogModel receiveModel = mReceiveModel;
        java.lang.String rewardText = null;

        // A model with reward 100 gives "+100金币".
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model shows 0.
            rewardText = "+" + ((receiveModel) != null ? receiveModel.getReward() : 0) + "金币";
        }
        // When neither bit was set, the write is skipped and tvReward keeps its current text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, rewardText);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): receiveModel
        flag 1 (0x2L): null
    flag mapping end*/
}
