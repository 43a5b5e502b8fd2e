// Stand-in for the old android-youtube-player library's YouTubePlayerView. No video can play here:
// the view shows a placeholder text naming the video it was asked to load.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout {
    private final TextView placeholder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        placeholder = new TextView(context);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setText("Video player");
        int minHeight = (int) (180 * getResources().getDisplayMetrics().density);
        placeholder.setMinHeight(minHeight);
        addView(placeholder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Hands a player to the listener on the main thread, as the real player does once its page loaded. */
    public void initialize(final YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        // handleNetworkEvents is ignored here; the library uses it to set the player up again when
        // the network comes back.
        final YouTubePlayer player = new YouTubePlayer() {
            @Override
            public void addListener(final YouTubePlayerListener listener) {
                // Every listener gets onReady on the next main-loop turn, whenever it is added;
                // the library calls onReady when the player becomes ready.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onReady();
                    }
                });
            }

            @Override
            public void loadVideo(String videoId, float startSeconds) {
                placeholder.setText("Video " + videoId + "\n(playback is not available here)");
            }
        };
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                initListener.onInitSuccess(player);
            }
        });
    }
}
