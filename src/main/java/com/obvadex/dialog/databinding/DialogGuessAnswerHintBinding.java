/*
 * Gives subclasses a protected constructor that places the answer-hint layout's three text views
 * with ids into public final fields and passes the remaining arguments to ViewDataBinding.
 */
package com.obvadex.dialog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the answer-hint dialog layout. It has no bindable variables, only view references.
 */
public abstract class DialogGuessAnswerHintBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive as tvAnswer, tvSure, tvTitle, which is not the order of their slots in the
     * subclass.
     */
    protected DialogGuessAnswerHintBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAnswer, TextView tvSure, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAnswer = tvAnswer;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }
}
