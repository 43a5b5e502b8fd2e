// Stand-in for the android-simple-tooltip library's SimpleTooltip: a PopupWindow with the text
// (in the given content layout, or a plain TextView) and a small arrow, placed at the anchor's
// side given by the gravity. A touch on it or outside it closes it.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {
    private final Builder b;
    private PopupWindow popup;

    private SimpleTooltip(Builder builder) {
        this.b = builder;
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private float maxWidth;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private int backgroundColor = Color.DKGRAY;
        private int textColor = Color.WHITE;
        private int arrowColor = Color.DKGRAY;
        private int contentLayout;
        private boolean animated;
        private boolean transparentOverlay = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder maxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        /** A layout whose root, or first TextView, shows the text. */
        public Builder contentView(int layoutRes) {
            this.contentLayout = layoutRes;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder arrowColor(int color) {
            this.arrowColor = color;
            return this;
        }

        /** With false the screen behind the tooltip is dimmed. */
        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public SimpleTooltip build() {
            if (anchorView == null) throw new IllegalArgumentException("anchorView is required");
            return new SimpleTooltip(this);
        }
    }

    /** Shows the tooltip once the anchor is in a window. */
    public void show() {
        b.anchorView.post(new Runnable() {
            @Override
            public void run() {
                showNow();
            }
        });
    }

    private void showNow() {
        View anchor = b.anchorView;
        if (anchor.getWindowToken() == null || !anchor.isShown()) return;
        Context context = b.context;
        float density = context.getResources().getDisplayMetrics().density;

        View content = null;
        TextView textView = null;
        if (b.contentLayout != 0) {
            try {
                content = LayoutInflater.from(context).inflate(b.contentLayout, null, false);
                textView = findTextView(content);
            } catch (RuntimeException e) {
                content = null;
            }
        }
        if (textView == null) {
            textView = new TextView(context);
            content = textView;
        }
        textView.setText(b.text);
        textView.setTextColor(b.textColor);
        int pad = (int) (8 * density);
        if (content.getPaddingLeft() == 0 && content.getPaddingTop() == 0) content.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(b.backgroundColor);
        bg.setCornerRadius(6 * density);
        content.setBackground(bg);
        if (b.maxWidth > 0) textView.setMaxWidth((int) b.maxWidth);

        boolean vertical = b.gravity == Gravity.TOP || b.gravity == Gravity.BOTTOM;
        int arrowSize = (int) (10 * density);
        ArrowView arrow = new ArrowView(context, b.arrowColor, b.gravity);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
                vertical ? 2 * arrowSize : arrowSize, vertical ? arrowSize : 2 * arrowSize);
        boolean arrowFirst = b.gravity == Gravity.BOTTOM || b.gravity == Gravity.END || b.gravity == Gravity.RIGHT;
        if (arrowFirst) root.addView(arrow, arrowParams);
        root.addView(content, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (!arrowFirst) root.addView(arrow, arrowParams);

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = root.getMeasuredWidth();
        int h = root.getMeasuredHeight();

        popup = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popup.dismiss();
                    return true;
                }
                return false;
            }
        });
        // In the library, animated makes the tooltip keep moving back and forth; this stub only
        // gives the popup the toast window animation for appearing and disappearing.
        if (b.animated) popup.setAnimationStyle(android.R.style.Animation_Toast);

        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        int x, y;
        if (b.gravity == Gravity.TOP || b.gravity == Gravity.BOTTOM) {
            x = loc[0] + anchor.getWidth() / 2 - w / 2;
            y = b.gravity == Gravity.TOP ? loc[1] - h : loc[1] + anchor.getHeight();
        } else {
            boolean left = b.gravity == Gravity.START || b.gravity == Gravity.LEFT;
            x = left ? loc[0] - w : loc[0] + anchor.getWidth();
            y = loc[1] + anchor.getHeight() / 2 - h / 2;
        }
        x = Math.max(0, Math.min(x, screenWidth - w));
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, Math.max(0, y));
        // With transparentOverlay false the library adds its own dark overlay view around a
        // highlighted anchor; this stub only dims the whole window behind the popup through
        // FLAG_DIM_BEHIND.
        if (!b.transparentOverlay) {
            View decor = root.getRootView();
            if (decor.getLayoutParams() instanceof android.view.WindowManager.LayoutParams) {
                android.view.WindowManager.LayoutParams lp =
                        (android.view.WindowManager.LayoutParams) decor.getLayoutParams();
                lp.flags |= android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                lp.dimAmount = 0.4f;
                android.view.WindowManager wm = (android.view.WindowManager)
                        context.getSystemService(Context.WINDOW_SERVICE);
                wm.updateViewLayout(decor, lp);
            }
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A filled triangle pointing from the tooltip towards the anchor. */
    private static class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int gravity;

        ArrowView(Context context, int color, int gravity) {
            super(context);
            paint.setColor(color);
            this.gravity = gravity;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth(), h = getHeight();
            Path p = new Path();
            if (gravity == Gravity.TOP) { p.moveTo(0, 0); p.lineTo(w, 0); p.lineTo(w / 2, h); }
            else if (gravity == Gravity.BOTTOM) { p.moveTo(0, h); p.lineTo(w, h); p.lineTo(w / 2, 0); }
            else if (gravity == Gravity.START || gravity == Gravity.LEFT) { p.moveTo(0, 0); p.lineTo(0, h); p.lineTo(w, h / 2); }
            else { p.moveTo(w, 0); p.lineTo(w, h); p.lineTo(0, h / 2); }
            p.close();
            canvas.drawPath(p, paint);
        }
    }
}
