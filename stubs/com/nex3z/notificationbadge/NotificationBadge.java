// Stand-in for the NotificationBadge library's NotificationBadge, written for this app: a
// TextView drawn as a small red circle holding a number. setNumber only sets the number;
// callers show or hide the badge themselves.
package com.nex3z.notificationbadge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class NotificationBadge extends TextView {

    public NotificationBadge(Context context) {
        this(context, null);
    }

    public NotificationBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.RED);
        setBackground(circle);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setText("0");
    }

    public void setNumber(int number) {
        setText(String.valueOf(number));
    }
}
