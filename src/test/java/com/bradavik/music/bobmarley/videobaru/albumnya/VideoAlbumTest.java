package com.bradavik.music.bobmarley.videobaru.albumnya;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bradavik.music.bobmarley.R;
import com.bradavik.music.bobmarley.Screen;
import com.bradavik.music.bobmarley.TampilanVideo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import youtubedata.DataApiServer;

@RunWith(RobolectricTestRunner.class)
public class VideoAlbumTest {

    @Before
    public void startTheDataApi() throws Exception {
        DataApiServer.start();
    }

    /** Sets the album up and waits for its "Loading video ..." dialog to close. */
    private static RecyclerView loaded(ActivityController<? extends VideoAlbumTop> controller) throws Exception {
        controller.setup();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading video ...", shadowOf(dialog).getMessage().toString());
        Screen.waitUntil(() -> !dialog.isShowing());
        return controller.get().findViewById(R.id.recView);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void topListsItsPlaylistAndTapOpensThatVideo() throws Exception {
        ActivityController<VideoAlbumTop> controller = Robolectric.buildActivity(VideoAlbumTop.class);
        VideoAlbumTop album = controller.get();
        RecyclerView list = loaded(controller);
        assertEquals(Arrays.asList("One Love", "Could You Be Loved", "Jamming", "Is This Love"), titles(list));

        Screen.tapRow(list, 2);
        Intent started = shadowOf(album).getNextStartedActivity();
        assertEquals(TampilanVideo.class.getName(), started.getComponent().getClassName());
        assertEquals("bmPl00Vid03", started.getStringExtra("url"));
    }

    @Test
    public void numberedAlbumListsItsOwnPlaylist() throws Exception {
        RecyclerView list = loaded(Robolectric.buildActivity(VideoAlbum16.class));
        assertEquals(Arrays.asList("Zimbabwe", "Africa Unite", "So Much Trouble in the World"), titles(list));
    }

    @Test
    public void errorAnswerStillClosesTheDialogOverAnEmptyList() throws Exception {
        ActivityController<VideoAlbumTop> controller = Robolectric.buildActivity(VideoAlbumTop.class);
        // A string that names no playlist: the Data API answers 404.
        controller.get().playlistnya = R.string.Iklaninte;
        assertEquals(0, loaded(controller).getAdapter().getItemCount());
    }
}
