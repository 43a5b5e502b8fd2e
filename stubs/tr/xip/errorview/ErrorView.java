// Stand-in for the ErrorView library's ErrorView, written for this app: a vertical LinearLayout
// showing a title, a subtitle and a Retry button; tapping Retry calls the retry listener. The
// title and subtitle come from the layout's app:ev_title and app:ev_subtitle. The view does not
// hide itself; callers set its visibility.
package tr.xip.errorview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ErrorView extends LinearLayout {
    private final TextView title;
    private RetryListener retryListener;

    /** Called when the user taps Retry. */
    public interface RetryListener {
        void onRetry();
    }

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        TypedArray a = context.obtainStyledAttributes(attrs, com.mivodor.R.styleable.ErrorView);
        String titleText = a.getString(com.mivodor.R.styleable.ErrorView_ev_title);
        String subtitleText = a.getString(com.mivodor.R.styleable.ErrorView_ev_subtitle);
        a.recycle();

        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        title.setText(titleText != null ? titleText : "Something went wrong");
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView subtitle = new TextView(context);
        subtitle.setGravity(Gravity.CENTER);
        subtitle.setText(subtitleText != null ? subtitleText : "Please try again.");
        addView(subtitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        Button retry = new Button(context);
        retry.setText("Retry");
        retry.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onRetry();
            }
        });
        addView(retry, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setRetryListener(RetryListener listener) {
        retryListener = listener;
    }
}
