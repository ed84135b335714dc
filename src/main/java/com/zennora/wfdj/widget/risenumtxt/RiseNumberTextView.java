/*
 * Animates the text from fromNumber to number over duration milliseconds. The value is shown
 * either as a whole number cut to a multiple of step or with two decimals. start builds a
 * ValueAnimator whose updates and end both go through showNumber.
 */
package com.zennora.wfdj.widget.risenumtxt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 数字滚动文本：在 duration 内从 fromNumber 变到 number
 */
public class RiseNumberTextView extends AppCompatTextView {

    // 整数显示
    public static final int TYPE_INT = 1;
    // 保留两位小数
    public static final int TYPE_FLOAT = 2;

    public float number;
    public float fromNumber;
    // 整数显示时每次变化的最小步长
    public int step = 1;
    /**
     * Milliseconds, passed to setDuration.
     */
    public long duration = 1000;
    public int numberType = TYPE_INT;
    public EndListener endListener;

    public interface EndListener {
        void onEndFinish();
    }

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEndListener(EndListener endListener) {
        this.endListener = endListener;
    }

    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(fromNumber, number);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> showNumber((float) animation.getAnimatedValue()));
        // 结束时的回调在动画开始前取出，之后再设置的 listener 留给下一次
        final EndListener listener = endListener;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Shows the exact target, so the last frame does not depend on the final animated
                // value.
                showNumber(number);
                if (listener != null) {
                    listener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    public void showNumber(float value) {
        if (numberType == TYPE_FLOAT) {
            setText(String.format(Locale.getDefault(), "%.2f", value));
        } else {
            // A step of 0 or less is treated as 1, which also avoids dividing by zero.
            int step = Math.max(this.step, 1);
            // The cast binds first: a value of 137.8 with step 5 gives 137 / 5 = 27, and 27 times
            // 5 = 135.
            setText(String.valueOf((int) value / step * step));
        }
    }
}
