/*
 * Centred text view that shows the retry message. Its click is handed to an
 * ErrorRetryClickListener built with this view, and retryAction is a public field that callers can
 * fill.
 */
package com.obvadex.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.obvadex.common.R;

import app.ui.loading.ErrorRetryClickListener;
import app.ui.loading.RetryAction;

/**
 * 加载失败页，点击后执行重试
 */
public class ErrorView extends AppCompatTextView {

    public RetryAction retryAction;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText(R.string.common_load_error_retry);
        setOnClickListener(new ErrorRetryClickListener(this));
    }
}
