/*
 * Drives the MenuAlbum screen under Robolectric to check its album grid: the item count, the texts
 * of the first and last cards, the spacing above the first card, and which activity each tapped
 * row starts. Each test builds a fresh activity and uses Screen to wait for layout and to tap
 * rows.
 */
package com.bradavik.music.bobmarley;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum1;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum16;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbumTop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuAlbumTest {

    @Test
    public void showsSeventeenSpacedAlbumsWithTheirNames() throws Exception {
        MenuAlbum menu = Robolectric.buildActivity(MenuAlbum.class).setup().get();
        RecyclerView grid = menu.findViewById(R.id.recycler_view);
        // The grid is read only once at least one row is laid out, with queued main-looper work
        // run while waiting.
        Screen.waitUntil(() -> grid.getChildCount() > 0);

        // There are 17 items, the top album plus VideoAlbum1 to VideoAlbum16, which is why the tap
        // test reaches VideoAlbum16 at position 16.
        assertEquals(17, grid.getAdapter().getItemCount());
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Top - Bob Marley", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("50 songs", ((TextView) first.findViewById(R.id.count)).getText().toString());
        // GridSpacingItemDecoration with 10dp at the screen's density 1.
        assertEquals(10, first.getTop());
        // Position 16 is the last of the 17 and may not be laid out yet, so the grid is scrolled
        // and its holder awaited before it is read.
        grid.scrollToPosition(16);
        Screen.waitUntil(() -> grid.findViewHolderForAdapterPosition(16) != null);
        View last = grid.findViewHolderForAdapterPosition(16).itemView;
        assertEquals("Survival", ((TextView) last.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void tapOnARowOpensItsAlbum() {
        MenuAlbum menu = Robolectric.buildActivity(MenuAlbum.class).setup().get();
        RecyclerView grid = menu.findViewById(R.id.recycler_view);
        // Screen.started removes the intent it reads, so each check after a tap sees only the
        // launch from that tap.
        Screen.tapRow(grid, 0);
        assertEquals(VideoAlbumTop.class.getName(), Screen.started(menu));
        Screen.tapRow(grid, 1);
        assertEquals(VideoAlbum1.class.getName(), Screen.started(menu));
        Screen.tapRow(grid, 16);
        assertEquals(VideoAlbum16.class.getName(), Screen.started(menu));
    }
}
