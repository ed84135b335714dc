/*
 * Image view that starts loading the loading drawable through Glide as soon as it is constructed,
 * with a GifLoadListener given this view. Glide.with ties the load to the lifecycle of the given
 * context.
 */
package com.obvadex.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.obvadex.common.R;

import app.ui.loading.GifLoadListener;

/**
 * 加载中动画
 */
public class LoadingView extends AppCompatImageView {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Glide.with(context).load(R.drawable.common_loading).listener(new GifLoadListener(this)).into(this);
    }
}
