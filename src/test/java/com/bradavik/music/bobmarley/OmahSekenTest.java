/*
 * Checks that the OmahSeken list has one row per link_vidio_array entry, that a row shows the
 * matching judul_lagu_array title and some thumbnail, and that tapping the row starts
 * AdapterPemutarYutup with that entry as the video_id extra.
 */
package com.bradavik.music.bobmarley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradavik.music.bobmarley.vidiotub.AdapterPemutarYutup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OmahSekenTest {

    @Test
    public void listsOneRowPerIdAndTapOpensThePlayerWithThatId() throws Exception {
        OmahSeken list = Robolectric.buildActivity(OmahSeken.class).setup().get();
        // Expected values come from the same resources as the screen, and one index pairs an id
        // with its title.
        String[] ids = list.getResources().getStringArray(R.array.link_vidio_array);
        String[] titles = list.getResources().getStringArray(R.array.judul_lagu_array);
        RecyclerView recycler = list.findViewById(R.id.recycler_lihat);
        Screen.waitUntil(() -> recycler.getChildCount() > 0);

        assertEquals(ids.length, recycler.getAdapter().getItemCount());
        View row = recycler.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(titles[1], ((TextView) row.findViewById(R.id.video_title_stempel)).getText().toString());
        // A non-null drawable only shows that the row's image was set, not what it shows.
        assertNotNull(((ImageView) row.findViewById(R.id.video_thumbnail_lihat_foto)).getDrawable());

        Screen.tapRow(recycler, 1);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(AdapterPemutarYutup.class.getName(), started.getComponent().getClassName());
        // Comparing with ids[1] ties the extra to the tapped row's own entry, not just to any id.
        assertEquals(ids[1], started.getStringExtra("video_id"));
    }
}
