/*
 * Binding for the answer dialog that writes the bound question's text into the title and the three
 * answer views. setBean registers the bean for observation in local slot 0, stores it, sets flag
 * 0x1 and requests a rebind. onFieldChange sets the same flag when the observed bean reports a
 * change. executeBindings takes the dirty flags and clears them under the lock. When bit 0x1 or
 * 0x2 is set, it reads the bean's strings, which stay null for a null bean, and writes them to the
 * views.
 */
package com.obvadex.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.video.R;
import com.obvadex.video.bean.VideoBean;

public class SpdtDialogAnswerBindingImpl extends SpdtDialogAnswerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that need only references get indices 5 to 13. Indices 1 to 4 hold the four text
        // views with bound values, and 0 is the root, so the array size is 14.
        sViewsWithIds.put(R.id.rl_answer1, 5);
        sViewsWithIds.put(R.id.iv_answer1_result, 6);
        sViewsWithIds.put(R.id.rl_answer2, 7);
        sViewsWithIds.put(R.id.iv_answer2_result, 8);
        sViewsWithIds.put(R.id.rl_answer3, 9);
        sViewsWithIds.put(R.id.iv_answer3_result, 10);
        sViewsWithIds.put(R.id.rl_refresh, 11);
        sViewsWithIds.put(R.id.ad_relative_layout, 12);
        sViewsWithIds.put(R.id.iv_close, 13);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public SpdtDialogAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SpdtDialogAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields and matches the single bean slot used in
        // setBean. The casts must follow the parent constructor's parameter order: bindings[1] is
        // the title and bindings[2] to [4] are the answers.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnswer1.setTag(null);
        this.tvAnswer2.setTag(null);
        this.tvAnswer3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means invalidate all and is separate from 0x1, which means the bean changed;
                // executeBindings rewrites the texts when either bit is set.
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
        // 3 is the id that setBean also passes to notifyPropertyChanged. Any other id returns
        // false and sets nothing.
        if (3 == variableId) {
            setBean((VideoBean.QuestionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable VideoBean.QuestionBean Bean) {
        // Registering the new bean in slot 0 moves observation to it, so changes to an earlier
        // bean no longer mark this binding dirty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((VideoBean.QuestionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(VideoBean.QuestionBean Bean, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Other ids return false and leave the texts
        // unchanged.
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
            // The flags are copied and cleared inside the lock, so bits that setBean sets during
            // the update are kept and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAnswer1 = null;
        java.lang.String beanAnswer2 = null;
        java.lang.String beanAnswer3 = null;
        com.obvadex.video.bean.VideoBean.QuestionBean bean = mBean;
        java.lang.String beanQues = null;

        // The mask 0x3 covers both bits. For example, after setBean the flags are 0x1, 0x1 & 0x3
        // is nonzero, and the texts update; a null bean leaves all four strings null, which
        // empties the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanQues = bean.ques;
                    beanAnswer1 = bean.answer1;
                    beanAnswer2 = bean.answer2;
                    beanAnswer3 = bean.answer3;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer1, beanAnswer1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer2, beanAnswer2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer3, beanAnswer3);
            this.tvTitle.setText(beanQues);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2, so the
     * first executeBindings fills the texts.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
