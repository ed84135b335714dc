/*
 * Draws a translucent circle and, clipped to it, a filled wave whose baseline rises with a
 * progress clamped to 0-100. Each setProgress call redraws the view, and the wave itself does not
 * move.
 */
package com.zennora.wfdj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形水位进度：水面是一条贝塞尔波浪线，高度随进度(0-100)上升
 */
public class BezierProgressView extends View {

    public int progress = 0;
    public Paint wavePaint;
    public Paint circlePaint;
    public Path wavePath = new Path();
    public Path clipPath = new Path();

    public BezierProgressView(Context context) {
        this(context, null);
    }

    public BezierProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePaint.setColor(Color.parseColor("#66FFFFFF"));
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.parseColor("#33FFFFFF"));
    }

    /**
     * @param progress 进度，超出 0-100 时按边界显示
     */
    public void setProgress(int progress) {
        // Example: 150 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = Math.min(w, h) / 2f;
        canvas.drawCircle(w / 2f, h / 2f, radius, circlePaint);
        clipPath.reset();
        clipPath.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
        // Saved and restored around the clip so that later drawing is not limited to the circle.
        canvas.save();
        canvas.clipPath(clipPath);
        // 水面高度
        float level = h - h * progress / 100f;
        float waveHeight = h / 20f;
        wavePath.reset();
        wavePath.moveTo(0, level);
        // The first curve bends up toward a crest over the left half and the second bends down
        // over the right half, so one full wave spans the width.
        wavePath.quadTo(w / 4f, level - waveHeight, w / 2f, level);
        wavePath.quadTo(w * 3 / 4f, level + waveHeight, w, level);
        wavePath.lineTo(w, h);
        wavePath.lineTo(0, h);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
    }
}
