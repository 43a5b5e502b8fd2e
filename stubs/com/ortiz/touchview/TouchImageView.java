// Stand-in for the TouchImageView library's TouchImageView: an ImageView that zooms with a pinch
// (1x to 4x), pans while zoomed, and goes back to fit on a double tap.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class TouchImageView extends ImageView {
    private static final float MAX_ZOOM = 4f;
    private final Matrix zoom = new Matrix();
    private float zoomLevel = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(1f, Math.min(MAX_ZOOM, zoomLevel * detector.getScaleFactor()));
                float factor = target / zoomLevel;
                zoomLevel = target;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyZoom();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (zoomLevel <= 1f) return false;
                zoom.postTranslate(-dx, -dy);
                applyZoom();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap always goes back to fit here, even when the image is not zoomed;
                // the library's double tap zooms in when the image is at its minimum zoom.
                zoom.reset();
                zoomLevel = 1f;
                applyZoom();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoom != null) {
            zoom.reset();
            zoomLevel = 1f;
            applyZoom();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyZoom();
    }

    /** Shows the drawable fitted to the view (as FIT_CENTER) and then zoomed, kept over the view. */
    private void applyZoom() {
        Drawable d = getDrawable();
        int vw = getWidth(), vh = getHeight();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || vw == 0 || vh == 0) {
            return;
        }
        Matrix fit = new Matrix();
        fit.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        Matrix m = new Matrix(fit);
        m.postConcat(zoom);
        RectF shown = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        m.mapRect(shown);
        float dx = 0, dy = 0;
        if (shown.width() <= vw) dx = (vw - shown.width()) / 2 - shown.left;
        else if (shown.left > 0) dx = -shown.left;
        else if (shown.right < vw) dx = vw - shown.right;
        if (shown.height() <= vh) dy = (vh - shown.height()) / 2 - shown.top;
        else if (shown.top > 0) dy = -shown.top;
        else if (shown.bottom < vh) dy = vh - shown.bottom;
        zoom.postTranslate(dx, dy);
        m.postTranslate(dx, dy);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(m);
    }
}
