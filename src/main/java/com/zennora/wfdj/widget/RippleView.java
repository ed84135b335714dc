/*
 * While openRipple is on, draws RIPPLE_COUNT filled circles spreading out from the centre and
 * redraws every frame; setOpenRipple restarts the timing.
 */
package com.zennora.wfdj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水波纹：打开时从中心向外扩散的圆环
 */
public class RippleView extends View {

    // 一圈扩散耗时
    public static final long RIPPLE_TIME = 1500;
    // 同时显示的圈数
    public static final int RIPPLE_COUNT = 3;

    public boolean openRipple = false;
    /**
     * Reset on every setOpenRipple call, so turning the ripple on again starts it from the centre.
     */
    public long startTime;
    public Paint paint;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setOpenRipple(boolean openRipple) {
        this.openRipple = openRipple;
        startTime = System.currentTimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When the ripple is off, no further frame is requested, which stops the loop.
        if (!openRipple) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = System.currentTimeMillis() - startTime;
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // 每一圈错开 1/RIPPLE_COUNT 个周期，越往外越透明
            float fraction = ((elapsed + i * RIPPLE_TIME / RIPPLE_COUNT) % RIPPLE_TIME) / (float) RIPPLE_TIME;
            paint.setAlpha((int) (120 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
        }
        // Keeps the animation going for as long as openRipple stays true.
        postInvalidateOnAnimation();
    }
}
