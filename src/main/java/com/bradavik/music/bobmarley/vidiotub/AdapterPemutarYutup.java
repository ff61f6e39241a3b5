/*
 * Plays a single YouTube video whose id arrives in the launching intent under "video_id". onCreate
 * inflates the player layout, reads the id, and initializes the player view with
 * GeniYutup.DEVELOPER_KEY. Initialization completes later through a listener, which loads the
 * video on a fresh start and only logs on failure.
 */
package com.bradavik.music.bobmarley.vidiotub;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.bradavik.music.bobmarley.R;

public class AdapterPemutarYutup extends YouTubeBaseActivity{
    private static final String TAG = AdapterPemutarYutup.class.getSimpleName();

    private YouTubePlayerView youTubePlayerLihat;
    private  String videoIDnyaitu;

    @Override
    protected void onCreate(@Nullable Bundle aktifitasSavedInstanceState) {
        super.onCreate(aktifitasSavedInstanceState);

        setContentView(R.layout.aktifitas_youtube_player);

        // The success callback reads this field, so it is set before initialization starts.
        videoIDnyaitu = getIntent().getStringExtra("video_id");
        youTubePlayerLihat = findViewById(R.id.youtube_player_view);
        initializeYoutubePlayer();


    }

    //untuk inisialisasi youtube player
    private void initializeYoutubePlayer(){
        // Initialization does not complete in this call; one of the two callbacks below reports
        // the result later.
        youTubePlayerLihat.initialize(GeniYutup.DEVELOPER_KEY, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // A restored player keeps its own state, so the video is loaded only on a fresh
                // start.
                if (!wasRestored){
                    // The style is set before loadVideo, so the video starts with the default
                    // controls.
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    youTubePlayer.loadVideo(videoIDnyaitu);
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                // On failure the error is only logged; no video loads and the screen stays open.
                Log.e(TAG, "Youtube Player View initialization failed");
            }
        });
    }
}
