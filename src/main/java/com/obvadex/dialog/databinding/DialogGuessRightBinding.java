/*
 * Hands the right-answer layout's four text views with ids to public final fields through a
 * protected constructor, with the rest of the arguments going to ViewDataBinding.
 */
package com.obvadex.dialog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the right-answer dialog layout. It has no bindable variables, only view references.
 */
public abstract class DialogGuessRightBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views come in as tvLeft, tvReward, tvRight, tvTitle, an order the subclass maps from
     * non-matching slots.
     */
    protected DialogGuessRightBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLeft, TextView tvReward, TextView tvRight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLeft = tvLeft;
        this.tvReward = tvReward;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }
}
