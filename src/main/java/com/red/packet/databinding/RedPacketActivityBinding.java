/*
 * Gives the red-packet activity typed access to the page's six views and to the two values bound
 * into the layout. The setters are abstract, so the concrete binding can mark its own dirty bits
 * and schedule a rebind. The getters only return the protected fields that those setters write.
 */
package com.red.packet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.red.packet.bean.RedPacketBean;

/**
 * Base binding for the red packet page; its variables are redPacketBean and redNumb.
 */
public abstract class RedPacketActivityBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRedPacket;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvRedNumb;

    @NonNull
    public final TextView tvRedReward;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected RedPacketBean mRedPacketBean;

    /**
     * Stays 0 until setRedNumb is first called. The activity reads it back through getRedNumb to
     * decide whether to re-enable open after an error.
     */
    @Bindable
    protected int mRedNumb;

    /**
     * The view parameters must stay in the order the concrete constructor passes them from its
     * binding slots. Two TextViews swapped here would still compile but would give a field the
     * wrong view.
     */
    protected RedPacketActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llRedPacket, TextView tvClose, TextView tvOpen, TextView tvRedNumb, TextView tvRedReward,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRedPacket = llRedPacket;
        this.tvClose = tvClose;
        this.tvOpen = tvOpen;
        this.tvRedNumb = tvRedNumb;
        this.tvRedReward = tvRedReward;
        this.tvTitle = tvTitle;
    }

    public abstract void setRedPacketBean(@Nullable RedPacketBean redPacketBean);

    @Nullable
    public RedPacketBean getRedPacketBean() {
        return mRedPacketBean;
    }

    public abstract void setRedNumb(int redNumb);

    public int getRedNumb() {
        return mRedNumb;
    }
}
