/*
 * Draws max rounded cells in a row and fills the first progress of them; setProgress clamps the
 * value and triggers a redraw.
 */
package com.obvadex.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 答题进度条：max 格，按已答对的题数填充，答满后保持全满
 */
public class ProgressScaleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 5;
    private int progress;

    public ProgressScaleView(Context context) {
        super(context);
    }

    public ProgressScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Clamped to 0..max, so setProgress(7) shows 5 filled cells and setProgress(-1) shows
        // none.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The gap is half the height and also serves as the corner radius, which gives pill-shaped
        // cells. With width 260 and height 20: the gap is 10, each cell is (260 - 40) / 5 = 44
        // wide, cell i starts at i * 54, and the last cell ends at 260.
        float gap = getHeight() / 2f;
        float cell = (getWidth() - gap * (max - 1)) / max;
        for (int i = 0; i < max; i++) {
            float left = i * (cell + gap);
            rect.set(left, 0, left + cell, getHeight());
            paint.setColor(i < progress ? Color.parseColor("#FF9800") : Color.parseColor("#FFE0B2"));
            canvas.drawRoundRect(rect, gap, gap, paint);
        }
    }
}
