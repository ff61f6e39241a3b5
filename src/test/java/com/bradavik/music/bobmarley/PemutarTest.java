/*
 * Starts each YouTube player activity with a video id in its intent and inspects the
 * YouTubePlayerView it lays out. The helper takes the extra's name because the two players read
 * different keys, video_id and url. It returns the view after a full setup, so whatever the player
 * did during creation is already visible.
 */
package com.bradavik.music.bobmarley;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bradavik.music.bobmarley.vidiotub.AdapterPemutarYutup;
import com.bradavik.music.bobmarley.vidiotub.GeniYutup;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Both players: the video list's and the album lists'. */
@RunWith(RobolectricTestRunner.class)
public class PemutarTest {

    private static YouTubePlayerView play(Class<? extends Activity> player, String extra, String videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), player).putExtra(extra, videoId);
        return Robolectric.buildActivity(player, intent).setup().get().findViewById(R.id.youtube_player_view);
    }

    @Test
    public void videoPlayerLoadsTheGivenVideoId() {
        YouTubePlayerView view = play(AdapterPemutarYutup.class, "video_id", "bmVid00002b");
        // The loaded id is read as the text of the player view's first child, which is a TextView
        // in this test setup.
        assertEquals("bmVid00002b", ((TextView) view.getChildAt(0)).getText().toString());
    }

    @Test
    public void videoPlayerWithoutAKeyStaysEmpty() {
        String key = GeniYutup.DEVELOPER_KEY;
        // DEVELOPER_KEY is a mutable static, so it is emptied only for this check and restored in
        // finally; this keeps other tests unaffected even when the assertion fails.
        GeniYutup.DEVELOPER_KEY = "";
        try {
            // With an empty key the player view must stay without children, which means no video
            // was loaded.
            assertEquals(0, play(AdapterPemutarYutup.class, "video_id", "bmVid00002b").getChildCount());
        } finally {
            GeniYutup.DEVELOPER_KEY = key;
        }
    }

    @Test
    public void albumPlayerLoadsTheGivenUrl() {
        YouTubePlayerView view = play(TampilanVideo.class, "url", "bmPl00Vid03");
        assertEquals("bmPl00Vid03", ((TextView) view.getChildAt(0)).getText().toString());
    }
}
