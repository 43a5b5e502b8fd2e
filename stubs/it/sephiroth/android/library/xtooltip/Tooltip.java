// Stand-in for the xtooltip library's Tooltip: a PopupWindow with the text beside the anchor,
// closed by touches as its ClosePolicy says and, with a show duration, after that many ms.
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {
    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    private final Builder b;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Tooltip(Builder builder) {
        this.b = builder;
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private int xoff;
        private int yoff;
        private ClosePolicy closePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME;
        private long showDuration;
        private CharSequence text = "";
        private int maxWidth;
        private boolean overlay = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** The view to point at, moved by xoff/yoff pixels. follow is not supported here. */
        public Builder anchor(View view, int xoff, int yoff, boolean follow) {
            this.anchor = view;
            this.xoff = xoff;
            this.yoff = yoff;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy) {
            this.closePolicy = policy;
            return this;
        }

        /** Closes the tooltip this many ms after it shows; 0 keeps it until closed by a touch. */
        public Builder showDuration(long ms) {
            this.showDuration = ms;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder maxWidth(int px) {
            this.maxWidth = px;
            return this;
        }

        /** With true the screen behind the tooltip is dimmed. */
        public Builder overlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public Tooltip create() {
            return new Tooltip(this);
        }
    }

    /** Shows the tooltip at the gravity side of the anchor (or of parent when no anchor was given). */
    public void show(View parent, Gravity gravity, boolean fitToScreen) {
        View anchor = b.anchor != null ? b.anchor : parent;
        if (anchor.getWindowToken() == null) return;
        Context context = b.context;
        float density = context.getResources().getDisplayMetrics().density;

        TextView content = new TextView(context);
        content.setText(b.text);
        content.setTextColor(Color.WHITE);
        int pad = (int) (8 * density);
        content.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // Colours, padding and corners are fixed here, while the library takes them from the
        // tooltip's style; the library also draws an arrow, which this stub never does.
        bg.setColor(0xE0333333);
        bg.setCornerRadius(6 * density);
        content.setBackground(bg);
        if (b.maxWidth > 0) content.setMaxWidth(b.maxWidth);

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        content.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();

        final PopupWindow window = new PopupWindow(content,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final ClosePolicy policy = b.closePolicy;
        // A focusable popup takes the touches outside it, so they don't reach the views below.
        window.setFocusable(policy.outside && policy.consume);
        window.setOutsideTouchable(policy.outside);
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE;
                boolean inside = event.getAction() == MotionEvent.ACTION_DOWN;
                if ((outside && policy.outside) || (inside && policy.inside)) {
                    window.dismiss();
                    return policy.consume;
                }
                return false;
            }
        });

        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        int ax = loc[0] + b.xoff, ay = loc[1] + b.yoff;
        int x, y;
        switch (gravity) {
            case TOP:
                x = ax + anchor.getWidth() / 2 - w / 2;
                y = ay - h;
                break;
            case BOTTOM:
                x = ax + anchor.getWidth() / 2 - w / 2;
                y = ay + anchor.getHeight();
                break;
            case LEFT:
                x = ax - w;
                y = ay + anchor.getHeight() / 2 - h / 2;
                break;
            case RIGHT:
                x = ax + anchor.getWidth();
                y = ay + anchor.getHeight() / 2 - h / 2;
                break;
            default:
                x = ax + anchor.getWidth() / 2 - w / 2;
                y = ay + anchor.getHeight() / 2 - h / 2;
                break;
        }
        if (fitToScreen) {
            x = Math.max(0, Math.min(x, screenWidth - w));
            y = Math.max(0, Math.min(y, screenHeight - h));
        }
        window.showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, x, y);
        // In the library, overlay draws an animated marker over the anchor; this stub instead dims
        // the whole window behind the popup.
        if (b.overlay) {
            View decor = content.getRootView();
            if (decor.getLayoutParams() instanceof android.view.WindowManager.LayoutParams) {
                android.view.WindowManager.LayoutParams lp =
                        (android.view.WindowManager.LayoutParams) decor.getLayoutParams();
                lp.flags |= android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                lp.dimAmount = 0.3f;
                ((android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                        .updateViewLayout(decor, lp);
            }
        }
        if (b.showDuration > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (window.isShowing()) window.dismiss();
                }
            }, b.showDuration);
        }
    }
}
