// Stand-in for the Fancy Buttons library's FancyButton, written for this app: a platform Button
// showing its text. Once a background or border colour is set, the background becomes a
// rectangle filled with the background colour and outlined with the border colour.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The library's FancyButton is a LinearLayout holding its own icon and text views, not a Button as
 * in this stub.
 */
public class FancyButton extends Button {
    private GradientDrawable shape;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape().setColor(color);
        setBackground(shape);
    }

    /** Outlines the button with a 1dp line of the given colour. */
    public void setBorderColor(int color) {
        int width = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        shape().setStroke(width, color);
        setBackground(shape);
    }

    /** Shows the drawable resource iconRes before the text. */
    public void setIconResource(int iconRes) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    private GradientDrawable shape() {
        if (shape == null) {
            shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setColor(Color.TRANSPARENT);
        }
        return shape;
    }
}
