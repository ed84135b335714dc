/*
 * Keeps typed handles to the video page's five views that carry ids; a subclass locates them and
 * passes them up through the protected constructor.
 */
package com.obvadex.dialog.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the video page layout. It has no bindable variables, only view references.
 */
public abstract class DialogActivityAdStartBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCard;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvLookVideo;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvTitle;

    /**
     * The first three arguments go unchanged to ViewDataBinding. The views follow in field-name
     * order, llCard, tvClose, tvLookVideo, tvReward, tvTitle, which differs from their slot order
     * in the subclass.
     */
    protected DialogActivityAdStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llCard, TextView tvClose, TextView tvLookVideo, TextView tvReward, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCard = llCard;
        this.tvClose = tvClose;
        this.tvLookVideo = tvLookVideo;
        this.tvReward = tvReward;
        this.tvTitle = tvTitle;
    }
}
