/*
 * Plays one video with the YouTube Android Player API, taking the video from the "url" extra of
 * the launching intent. onCreate reads that extra and finds the player view before
 * initializeYoutubePlayer starts the asynchronous initialization. The success callback of that
 * initialization loads the video.
 */
package com.bradavik.music.bobmarley;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class TampilanVideo extends YouTubeBaseActivity{
    String url;

    private YouTubePlayerView youTubePlayerView;
    private static final String TAG = TampilanVideo.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wajah_yt_pemutar);
        // getExtras() must not be null, so the launching intent has to carry at least one extra.
        // If the "url" key is missing, url is left null.
        url = getIntent().getExtras().getString("url");
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        initializeYoutubePlayer();

    }

    private void initializeYoutubePlayer()
    {
        youTubePlayerView.initialize(getString(R.string.key_ytid), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // When wasRestored is true, the player has brought back its earlier state, for
                // example after a rotation, so the video is not loaded again.
                if (!wasRestored)
                {
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    youTubePlayer.loadVideo(url);
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                Log.e(TAG,"Youtube Player View initialization failed");
            }
        });
        
    }
}
