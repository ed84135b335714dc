/*
 * A plain AppCompatImageView with no behaviour of its own; the two constructors let both code and
 * XML layouts create it.
 */
package com.obvadex.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 动画图片
 */
public class DongHuaImageView extends AppCompatImageView {

    public DongHuaImageView(Context context) {
        super(context);
    }

    public DongHuaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
