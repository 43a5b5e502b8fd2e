// Stand-in for the old android-youtube-player library's player listener.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerListener {
    /** The player can take commands such as loadVideo. */
    void onReady();
}
