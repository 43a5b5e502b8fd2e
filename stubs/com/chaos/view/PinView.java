// Stand-in for the PinView library's PinView: an EditText for a code, underlined in the line colour.
package com.chaos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

public class PinView extends EditText {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        linePaint.setColor(getCurrentTextColor());
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() - linePaint.getStrokeWidth() / 2 + getScrollY();
        // One line spans the whole text width and input length is not limited, unlike the library,
        // which draws a box or line per digit slot.
        canvas.drawLine(getPaddingLeft() + getScrollX(), y,
                getWidth() - getPaddingRight() + getScrollX(), y, linePaint);
    }
}
