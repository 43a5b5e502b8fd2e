// Stand-in for the old android-youtube-player library's player interface.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayer {
    void addListener(YouTubePlayerListener listener);

    void loadVideo(String videoId, float startSeconds);
}
