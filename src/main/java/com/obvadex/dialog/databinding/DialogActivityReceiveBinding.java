/*
 * Declares the receive card's view handles and the receiveModel variable that the layout reads. A
 * subclass supplies the views and implements setReceiveModel so that storing a model also
 * schedules a rebind.
 */
package com.obvadex.dialog.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.contract.ReceiveDialogModel;

/**
 * Base binding for the receive dialog layout; its one variable is receiveModel.
 */
public abstract class DialogActivityReceiveBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCard;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvTitle;

    /**
     * Written by the subclass's setter and read during executeBindings; null until a model is set.
     */
    @Bindable
    protected ReceiveDialogModel mReceiveModel;

    protected DialogActivityReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llCard, TextView tvClose, TextView tvReceive, TextView tvReward, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCard = llCard;
        this.tvClose = tvClose;
        this.tvReceive = tvReceive;
        this.tvReward = tvReward;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must write mReceiveModel, because getReceiveModel returns that field
     * directly.
     */
    public abstract void setReceiveModel(@Nullable ReceiveDialogModel receiveModel);

    @Nullable
    public ReceiveDialogModel getReceiveModel() {
        return mReceiveModel;
    }
}
