/*
 * Tests the album video lists against DataApiServer, which every test starts first. loaded sets an
 * album up, checks its progress dialog and waits for it to close, and titles reads the texts of
 * the rows laid out. The last two tests replace AsyncTask's executor with a list, so each fetch
 * runs only when the test runs it. This lets them see the list before and after the result reaches
 * the main looper, and see an activity destroyed before its result arrives.
 */
package com.bradavik.music.bobmarley.videobaru.albumnya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import youtubedata.DataApiServer;

@RunWith(RobolectricTestRunner.class)
public class VideoAlbumTest {

    /** The albums with a fetch of their own; VideoAlbum1 and 10 to 16 run VideoAlbumTop's. */
    private static final List<Class<? extends Activity>> FETCHING = Arrays.asList(VideoAlbumTop.class,
            VideoAlbum2.class, VideoAlbum3.class, VideoAlbum4.class, VideoAlbum5.class, VideoAlbum6.class,
            VideoAlbum7.class, VideoAlbum8.class, VideoAlbum9.class, VideoAlbum17.class);

    @Before
    public void startTheDataApi() throws Exception {
        // This runs before every test, so each album's fetch has the server to answer it.
        DataApiServer.start();
    }

    /** Sets the album up and waits for its "Loading video ..." dialog to close. */
    private static RecyclerView loaded(ActivityController<? extends Activity> controller) throws Exception {
        controller.setup();
        // The dialog is read right after setup, so the album must show it while being created. The
        // cast fails if the latest dialog is of another type.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading video ...", shadowOf(dialog).getMessage().toString());
        // Waiting for the dialog to close, not for rows, lets the same helper serve the error
        // case, where no row ever appears.
        Screen.waitUntil(() -> !dialog.isShowing());
        return controller.get().findViewById(R.id.recView);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only attached rows are read, so a playlist longer than the screen would give just the
        // visible titles.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void topListsItsPlaylistAndTapOpensThatVideo() throws Exception {
        ActivityController<VideoAlbumTop> controller = Robolectric.buildActivity(VideoAlbumTop.class);
        // The instance is taken before setup, which gives a typed reference for reading its
        // started activities afterwards.
        VideoAlbumTop album = controller.get();
        RecyclerView list = loaded(controller);
        // List equality demands exactly these four titles in this order, so an extra or a missing
        // row fails too.
        assertEquals(Arrays.asList("One Love", "Could You Be Loved", "Jamming", "Is This Love"), titles(list));

        // Row 2 is the third video, and its id must arrive under the url extra, the key
        // TampilanVideo reads.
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
        // The dialog still closes on the error answer, and the adapter ends with no items.
        assertEquals(0, loaded(controller).getAdapter().getItemCount());
    }

    @Test
    public void eachAlbumSkipsAnUnavailableVideoAndListsTheOnesAfterIt() throws Exception {
        // Each of their playlists starts with a deleted or private video, which has no thumbnails.
        for (Class<? extends Activity> album : FETCHING) {
            // The class name is the failure message, so a failing album is named. A count above
            // zero shows the fetch went past the first video, the one without thumbnails, and did
            // not stop there.
            assertNotEquals(album.getSimpleName(), 0, loaded(Robolectric.buildActivity(album)).getAdapter().getItemCount());
        }
    }

    @Test
    public void eachAlbumChangesItsShownListOnlyOnTheMainThread() {
        List<Runnable> fetches = new ArrayList<>();
        // From here on, every AsyncTask is only stored. The loop relies on each album starting
        // exactly one task, which remove(0) takes.
        ShadowPausedAsyncTask.overrideExecutor(fetches::add);
        for (Class<? extends Activity> album : FETCHING) {
            RecyclerView list = Robolectric.buildActivity(album).setup().get().findViewById(R.id.recView);
            // The fetch runs to its end; its result waits on the main looper.
            fetches.remove(0).run();
            // The count must still be 0 here, which shows the rows are not changed from the
            // fetch's own thread.
            assertEquals(album.getSimpleName(), 0, list.getAdapter().getItemCount());
            // Idling runs the posted result, which must then fill the list.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotEquals(album.getSimpleName(), 0, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void eachAlbumClosedWhileLoadingClosesItsDialog() {
        List<Runnable> fetches = new ArrayList<>();
        // Tasks are stored again, so no fetch has run by the time the activity is destroyed.
        ShadowPausedAsyncTask.overrideExecutor(fetches::add);
        for (Class<? extends Activity> album : FETCHING) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(album).setup();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The activity is destroyed while its fetch has not run, so the dialog must close at
            // once, without waiting for any result.
            controller.pause().stop().destroy();
            assertFalse(album.getSimpleName(), dialog.isShowing());
            // The late result then finds the screen gone.
            fetches.remove(0).run();
            // Idling delivers the late result to the destroyed activity; any exception it throws
            // fails the test.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
