/*
 * Draws a circular water gauge: a filled circular segment whose height follows waterLevel, topped
 * while animating by a sine wave made of vertical strokes, plus two rings, a short baseline and
 * two centred lines of text. onSizeChanged records the size that onDraw lays everything out from,
 * and onMeasure forces a square so viewWidth can also stand for the circle's vertical size.
 * initPaints builds every paint once, from the field values current at construction. wavePhase
 * advances by one on each animated draw and is carried across instance-state saves through
 * SavedState.
 */
package com.zennora.wfdj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.zennora.wfdj.R;

import com.app.view.wave.RefreshHandler;

/**
 * 波动效果自定义控件
 * 仿水波
 */
public class CircleView extends View {

    /**
     * Set by onSizeChanged and zero until the first layout, which onDraw checks before it draws
     * the wave.
     */
    public int viewWidth;
    public int viewHeight;

    //控件参数
    public int outerRingWidth = 15;   //外圈轮廓
    public int innerRingWidth = 2;   //内圈白色轮廓
    public int baselineWidth = 1;   //基线
    /**
     * initPaints copies these colours and widths into the paints during construction, so assigning
     * them afterwards restyles nothing unless initPaints runs again.
     */
    public int strokeColor = Color.WHITE;  //轮廓画笔颜色
    public int haloColor = Color.WHITE; //外圈画笔颜色

    //画笔参数
    public Paint outerRingPaint;
    public Paint innerRingPaint;
    public Paint baselinePaint;
    public Paint primaryTextPaint;
    public Paint secondaryTextPaint;
    public Paint wavePaint;

    //刷新用 Handler
    public Handler refreshHandler;

    //波动控件的 参数
    public int waveColor = Color.WHITE;    //波浪画笔颜色
    public Path wavePath;
    /**
     * Counts animated frames; onDraw uses it to slide the sine sideways and wraps it back to zero,
     * and onSaveInstanceState stores it as an int.
     */
    public long wavePhase = 0;

    public Context context;

    //波动动画参数
    public boolean animating = false;
    /**
     * Alpha out of 255 for wavePaint, so the water body and the wave stay translucent over the
     * text.
     */
    public int waveAlpha = 50;
    /**
     * Peak height of the sine in pixels; at or below half level it also widens the stroked range
     * by this much on each side.
     */
    public float waveAmplitude = 10f;
    /**
     * Filled fraction of the circle's diameter, expected from 0 to 1, with 0.5 putting the surface
     * through the centre; within that range the offset computed in onDraw never exceeds the
     * radius, which keeps Math.asin's argument in its domain.
     */
    public float waterLevel = 0.5f;

    public String primaryText = "";
    /**
     * Drawn centred at 3/8 of the height, above primaryText, which sits at mid height.
     */
    public String secondaryText = "还剩余";

    /**
     * 保存波动相位
     */
    public static class SavedState extends BaseSavedState {
        public int wavePhase;

        public SavedState(Parcelable paramParcelable) {
            super(paramParcelable);
        }

        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(wavePhase);
        }

        /**
         * Parcelable needs this so the framework can rebuild a SavedState from a Parcel through
         * the constructor below.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public CircleView.SavedState createFromParcel(Parcel in) {
                return new CircleView.SavedState(in);
            }

            public CircleView.SavedState[] newArray(int size) {
                return new CircleView.SavedState[size];
            }
        };

        public SavedState(Parcel parcel) {
            super(parcel);
            this.wavePhase = parcel.readInt();
        }
    }

    public CircleView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    /**
     * Only stores the level; the new value shows on the next onDraw.
     */
    public void setmWaterLevel(float waterLevel) {
        this.waterLevel = waterLevel;
    }

    //使用软件绘制层
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 绘制波浪控件
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Used only as the sine period, so one full wave spans the view's width.
        int waveWidth = this.getWidth();
        int waveHeight = this.getHeight();

        setBackgroundColor(context.getResources().getColor(R.color.transparent));

        // the angle of the wave area
        float start = Math.abs((viewWidth / 2) * waterLevel - viewWidth / 4);
        // asin returns radians, converted here to degrees; Canvas angles run clockwise from three
        // o'clock, so start 50 against radius 100 gives 30 degrees below the horizontal.
        float startAngle = (float) (Math.asin(start / (viewWidth / 4)) * 180 / Math.PI);
        float sweepAngle;
        // At or below half the arc covers only the bottom between the two surface points, 30 to
        // 150 degrees in the example; at 0.75 the surface is 50 above centre, so the arc starts at
        // 330 and sweeps 240 degrees through the bottom to 210.
        if (waterLevel > 0.5f) {
            sweepAngle = startAngle * 2 + 180;
            startAngle = 360 - startAngle;
        } else {
            sweepAngle = 180 - startAngle * 2;
        }

        // The baseline spans the middle quarter of the width at 5/8 of the height; the texts are
        // drawn before the wave so the translucent wave lies over them.
        canvas.drawLine(viewWidth * 3 / 8, viewHeight * 5 / 8
                , viewWidth * 5 / 8, viewHeight * 5 / 8, baselinePaint);

        float textLen = this.primaryTextPaint.measureText(primaryText);
        canvas.drawText(primaryText, viewWidth * 4 / 8 - textLen / 2, viewHeight * 4 / 8, primaryTextPaint);


        float secondaryLen = this.secondaryTextPaint.measureText(secondaryText);
        canvas.drawText(secondaryText, (float) (viewWidth * 4 / 8 - secondaryLen / 2), (float) (viewHeight * 3 / 8), this.secondaryTextPaint);

        //画波浪
        if (animating && viewWidth != 0 && viewHeight != 0) {
            canvas.save();
            // wavePaint keeps the default fill style, and with useCenter false drawArc fills the
            // segment between the arc and its chord, which forms the water body below the surface.
            canvas.drawArc(new RectF(viewWidth / 4, viewHeight / 4, viewWidth * 3 / 4,
                            viewHeight * 3 / 4), startAngle, sweepAngle,
                    false, wavePaint);

            // Wrapping keeps the counter far inside int range, so the cast in onSaveInstanceState
            // preserves it.
            if (wavePhase >= 8388607L) {
                wavePhase = 0;
            }

            wavePhase += 1;

            // The surface lies at viewHeight*(3/4 - waterLevel/2), which is the circle's bottom
            // minus waterLevel times the diameter, and dy sits one amplitude above it; height 400
            // and level 0.25 put the surface at 250 and dy at 240 with amplitude 10.
            float dx, dy = viewHeight * (1 - (waterLevel / 2 + 0.25f)) - waveAmplitude;
            // dx is half the chord at the surface: sqrt(100*100 - 50*50), about 86.6 in the
            // example, so initX is about 13.4.
            dx = (float) Math.sqrt(viewWidth * viewWidth / 16 - start * start);
            float initX = viewWidth / 4 - dx;
            int startX;
            // The surface line itself, where each wave stroke ends.
            int biggerY = (int) (dy + waveAmplitude);
            float endX;
            wavePath.reset();

            //波浪范围
            if (waterLevel > 0.5f) {
                startX = (int) (initX + viewWidth / 4);
                endX = viewWidth / 4 + viewWidth / 2 - initX;
            } else {
                startX = (int) (initX + viewWidth / 4 - waveAmplitude);
                endX = viewWidth / 4 + viewWidth / 2 - initX + waveAmplitude;
            }

            // Each x gets one vertical stroke from the sine height down to the surface; the period
            // is waveWidth pixels and each phase step shifts it by 0.033 of a period, so about 30
            // animated draws move the wave one full cycle.
            for (int beginX = startX; beginX < (int) endX; beginX++) {
                double wx = ((float) (beginX + this.wavePhase
                        * waveWidth * 0.033f)) * 2 * Math.PI / waveWidth;
                double wy = -waveAmplitude * Math.sin(wx);
                canvas.drawLine(beginX, (int) (dy + wy), beginX, biggerY, this.wavePaint);
            }

            //外圈和内圈
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 4
                    + outerRingWidth, outerRingPaint);
            // This ring traces the water circle's edge at radius viewWidth/4; the halo drawn above
            // is stroked outerRingWidth wide around radius viewWidth/4 + outerRingWidth, which
            // spans 107.5 to 122.5 for radius 100 and width 15.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 4, innerRingPaint);

            canvas.restore();
        } else {
            // Without animation, or before a size is known, only the water segment is drawn, with
            // no wave or rings, and wavePhase stays where it is.
            canvas.drawArc(new RectF(viewWidth / 4, viewHeight / 4,
                    viewWidth * 3 / 4, viewHeight * 3 / 4),
                    startAngle, sweepAngle, false, wavePaint);
        }
    }

    /**
     * 控件尺寸测量
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides take the smaller measured size, so 600 by 400 becomes 400 by 400; onDraw
        // relies on this when it uses viewWidth for vertical circle offsets.
        int width = measureDimension(widthMeasureSpec, true);
        int height = measureDimension(heightMeasureSpec, false);

        if (width < height) {
            setMeasuredDimension(width, width);
        } else {
            setMeasuredDimension(height, height);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the state built by onSaveInstanceState; any other Parcelable fails this cast.
        CircleView.SavedState ss = (CircleView.SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        this.wavePhase = ss.wavePhase;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        CircleView.SavedState ss = new CircleView.SavedState(superState);
        ss.wavePhase = (int) this.wavePhase;
        return ss;
    }

    /**
     * viewWidth: 画布宽度
     * viewHeight: 画布高度
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * 初始化画笔参数
     */
    public final void initPaints() {
        //外圈
        outerRingPaint = new Paint();
        // setColor also sets alpha from the colour, so setAlpha has to follow it or the halo would
        // be drawn opaque.
        outerRingPaint.setColor(haloColor);
        outerRingPaint.setAlpha(50);
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setAntiAlias(true);
        outerRingPaint.setStrokeWidth(outerRingWidth);

        //内圈
        innerRingPaint = new Paint();
        innerRingPaint.setColor(strokeColor);
        innerRingPaint.setStyle(Paint.Style.STROKE);
        innerRingPaint.setAntiAlias(true);
        innerRingPaint.setStrokeWidth(innerRingWidth);

        //基线
        baselinePaint = new Paint();
        baselinePaint.setColor(strokeColor);
        baselinePaint.setStyle(Paint.Style.STROKE);
        baselinePaint.setAntiAlias(true);
        baselinePaint.setStrokeWidth(baselineWidth);

        //设置字体1
        primaryTextPaint = new Paint();
        primaryTextPaint.setColor(strokeColor);
        primaryTextPaint.setStyle(Paint.Style.FILL);
        primaryTextPaint.setAntiAlias(true);
        // Paint text sizes are raw pixels and are not scaled for screen density.
        primaryTextPaint.setTextSize(36);

        //设置字体2
        secondaryTextPaint = new Paint();
        secondaryTextPaint.setColor(strokeColor);
        secondaryTextPaint.setStyle(Paint.Style.FILL);
        secondaryTextPaint.setAntiAlias(true);
        secondaryTextPaint.setTextSize(36);

        //设置波动
        wavePaint = new Paint();
        wavePaint.setStrokeWidth(1f);
        wavePaint.setColor(waveColor);
        wavePaint.setAlpha(waveAlpha);
        this.wavePath = new Path();

        //刷新用 Handler
        refreshHandler = new RefreshHandler(this);
    }

    /**
     * 测量控件尺寸
     *
     * @param measureSpec  测量规格
     * @param isWidthSpec  是否为view的宽度
     */
    public final int measureDimension(int measureSpec, boolean isWidthSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);  //模式
        int specSize = MeasureSpec.getSize(measureSpec);  //size

        int padding = (isWidthSpec ? this.getPaddingLeft() + this.getPaddingRight()
                : this.getPaddingTop() + this.getPaddingBottom());
        // EXACTLY takes the parent's size as is; otherwise the result starts from the suggested
        // minimum plus padding, under AT_MOST the width is raised to at least specSize and the
        // height lowered to at most specSize, and UNSPECIFIED keeps the minimum plus padding.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize; //The parent has determined an exact size for the child.
        } else {
            if (isWidthSpec) {
                result = this.getSuggestedMinimumWidth();
            } else {
                result = this.getSuggestedMinimumHeight();
            }

            result += padding;

            //The child can be as large as it wants up to the specified size.
            if (specMode == MeasureSpec.AT_MOST) {
                if (isWidthSpec) {
                    result = Math.max(result, specSize);
                } else {
                    result = Math.min(result, specSize);
                }
            }
        }

        return result;
    }
}
