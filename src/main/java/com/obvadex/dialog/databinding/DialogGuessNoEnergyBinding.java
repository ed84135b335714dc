/*
 * Passes the no-energy layout's four id-bearing text views from a subclass into public final
 * fields; ViewDataBinding takes the remaining arguments.
 */
package com.obvadex.dialog.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the no-energy dialog layout. It has no bindable variables, only view references.
 */
public abstract class DialogGuessNoEnergyBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    /**
     * Argument order is tvClose, tvContent, tvSure, tvTitle, which differs from the slot numbers
     * the subclass uses.
     */
    protected DialogGuessNoEnergyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClose, TextView tvContent, TextView tvSure, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClose = tvClose;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }
}
