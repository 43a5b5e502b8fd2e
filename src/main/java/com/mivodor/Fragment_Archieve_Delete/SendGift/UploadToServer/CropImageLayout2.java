/*
 * Draws a crop frame over whatever child views the layout holds. The constructor reads four styled
 * attributes into two Paints. Each dispatchDraw lets the children draw, then dims everything
 * outside a centred square or circle and strokes its border. The frame is recomputed from the
 * current size on every pass, so it follows size changes without extra state.
 */
package com.mivodor.Fragment_Archieve_Delete.SendGift.UploadToServer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mivodor.R;

/**
 * The crop area of the picture-crop screen (activity_image_crop3): whatever it holds is drawn with
 * the crop frame on top, a rectangle or a circle (zci_cropShape) with a border (zci_borderColor,
 * zci_borderWidth) and the outside dimmed (zci_shaderColor).
 */
public class CropImageLayout2 extends FrameLayout {
    public static final int SHAPE_RECT = 0;
    public static final int SHAPE_CIRCLE = 1;

    private int borderColor = Color.WHITE;
    /**
     * The density value is one dp in pixels, so the border is 1dp wide unless zci_borderWidth
     * gives another size.
     */
    private float borderWidth;
    private int cropShape = SHAPE_RECT;
    private int shaderColor = 0x99000000;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cropRect = new RectF();
    private final Path outside = new Path();

    public CropImageLayout2(Context context) {
        this(context, null);
    }

    public CropImageLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderWidth = getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CropImage);
            try {
                borderColor = a.getColor(R.styleable.CropImage_zci_borderColor, borderColor);
                borderWidth = a.getDimension(R.styleable.CropImage_zci_borderWidth, borderWidth);
                // 0 selects the rectangle and 1 the circle; dispatchDraw treats any other value as
                // the rectangle.
                cropShape = a.getInt(R.styleable.CropImage_zci_cropShape, cropShape);
                shaderColor = a.getColor(R.styleable.CropImage_zci_shaderColor, shaderColor);
            } finally {
                a.recycle();
            }
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        shaderPaint.setColor(shaderColor);
        setWillNotDraw(false);
    }

    /** The crop frame: a centred square (or circle) of the smaller side, inside the border. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children draw first, so the shade and border land on top of them.
        super.dispatchDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // For example, a 1080x1500 view with a 3px border gives side 1074, and cropRect runs from
        // (3,213) to (1077,1287).
        float side = Math.min(w, h) - 2 * borderWidth;
        cropRect.set((w - side) / 2f, (h - side) / 2f, (w + side) / 2f, (h + side) / 2f);
        outside.reset();
        // EVEN_ODD fills only points covered by exactly one of the two shapes, so the inner square
        // or circle becomes a hole and only the outside is dimmed.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, w, h, Path.Direction.CW);
        if (cropShape == SHAPE_CIRCLE) {
            outside.addCircle(cropRect.centerX(), cropRect.centerY(), side / 2f, Path.Direction.CW);
        } else {
            outside.addRect(cropRect, Path.Direction.CW);
        }
        canvas.drawPath(outside, shaderPaint);
        if (cropShape == SHAPE_CIRCLE) {
            canvas.drawCircle(cropRect.centerX(), cropRect.centerY(), side / 2f, borderPaint);
        } else {
            // The stroke is centred on the frame's edge, so half of it lies outside; the
            // borderWidth margin taken off each side keeps that half inside the view.
            canvas.drawRect(cropRect, borderPaint);
        }
    }
}
