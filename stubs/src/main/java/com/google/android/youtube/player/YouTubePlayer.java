// Stand-in for the YouTube Android Player API (not to be had here): the player that
// YouTubePlayerView hands to its listener.
package com.google.android.youtube.player;

/**
 * Has just two of the library player's many methods.
 */
public interface YouTubePlayer {

    void setPlayerStyle(PlayerStyle playerStyle);

    void loadVideo(String videoId);

    enum PlayerStyle {
        DEFAULT
    }

    interface Provider {
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
