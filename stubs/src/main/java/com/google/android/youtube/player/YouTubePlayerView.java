// Stand-in for the YouTube Android Player API, which needs the YouTube app on the device. No
// video plays: the player shows the id of the video it was asked to load as text, so a person
// or a test can see which one it was.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Succeeds with a fresh player, or fails when there is no key to ask with. */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (developerKey == null || developerKey.isEmpty()) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
        } else {
            listener.onInitializationSuccess(this, new Player(), false);
        }
    }

    private class Player implements YouTubePlayer {
        private PlayerStyle playerStyle;

        @Override
        public void setPlayerStyle(PlayerStyle playerStyle) {
            // The style is only stored, never applied; the library changes the player's controls.
            this.playerStyle = playerStyle;
        }

        @Override
        public void loadVideo(String videoId) {
            TextView screen = new TextView(getContext());
            screen.setText(videoId);
            removeAllViews();
            addView(screen);
        }
    }
}
