// Stand-in for the RotateLoading library's RotateLoading, written for this app: a plain View that,
// while started, draws two turning arcs in the loading colour. When stopped it draws nothing but
// keeps its visibility and layout space, as callers only call start() and stop().
package com.victor.loading.rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateLoading extends View {
    private static final float SWEEP = 100f;
    private static final float STEP = 10f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int loadingColor = Color.GRAY;
    private boolean started;
    private float angle;

    public RotateLoading(Context context) {
        this(context, null);
    }

    /**
     * Custom XML attributes are not read here, so the colour starts grey and the stroke width
     * comes only from the view's size, whereas the library's RotateLoading takes attributes such
     * as loading_color and loading_width from the layout.
     */
    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(loadingColor);
    }

    public void start() {
        started = true;
        invalidate();
    }

    public void stop() {
        started = false;
        invalidate();
    }

    public boolean isStart() {
        return started;
    }

    public int getLoadingColor() {
        return loadingColor;
    }

    public void setLoadingColor(int color) {
        loadingColor = color;
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float stroke = Math.max(2f, size / 12f);
        paint.setStrokeWidth(stroke);
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        oval.set(left + stroke, top + stroke, left + size - stroke, top + size - stroke);
        canvas.drawArc(oval, angle, SWEEP, false, paint);
        canvas.drawArc(oval, angle + 180f, SWEEP, false, paint);
        angle = (angle + STEP) % 360f;
        postInvalidateOnAnimation();
    }
}
