/*
 * Shows a one-column list of album cards under a banner ad and opens a video activity for the
 * tapped card. onCreate wires up the RecyclerView with its layout manager, spacing decoration,
 * touch listener and adapter, and only then does LoadMenuItem fill albumList and notify the
 * adapter. A tap at adapter position p reaches getAction as p + 1, and the switch there picks the
 * activity class to start. The tap handling and the switch both depend on the order set in
 * LoadMenuItem, so adding, removing or moving an album means changing both places together.
 */
package com.bradavik.music.bobmarley;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bradavik.music.bobmarley.videobaru.Album;
import com.bradavik.music.bobmarley.videobaru.AlbumsAdapter;
import com.bradavik.music.bobmarley.videobaru.RecyclerTouchListener;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum1;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum10;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum11;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum12;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum13;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum14;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum15;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum16;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum17;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum2;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum3;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum4;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum5;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum6;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum7;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum8;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbum9;
import com.bradavik.music.bobmarley.videobaru.albumnya.VideoAlbumTop;

import java.util.ArrayList;
import java.util.List;

public class MenuAlbum extends Activity {
    private AdView UnitBan;
    private RecyclerView recyclerView;
    private AlbumsAdapter adapter;
    /**
     * Filled only by LoadMenuItem, and its order must match the order of the switch cases in
     * getAction.
     */
    private List<Album> albumList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        UnitBan = findViewById(R.id.gosong);

        AdRequest adRequest = new AdRequest.Builder().build();
        UnitBan.loadAd(adRequest);

        recyclerView = findViewById(R.id.recycler_view);
        albumList = new ArrayList<>();
        adapter = new AlbumsAdapter(this, albumList);

        // A grid with one span is a vertical single-column list. This span count must match the
        // first argument of the spacing decoration below, or the column arithmetic there will not
        // match the real layout.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        // dpToPx turns 10 dp into pixels for the current screen, so the gap keeps the same
        // physical size on every density.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, dpToPx(10), true));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                // Adapter positions start at 0 but the switch cases start at 1. So the first card
                // (position 0) becomes case 1 and opens the top list, position 1 becomes case 2,
                // and so on.
                getAction(position + 1);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so the adapter already exists when LoadMenuItem calls
        // notifyDataSetChanged on it.
        LoadMenuItem();
    }
    private void LoadMenuItem(){
        // The four cover drawables are reused in rotation: album i takes covers[i % 4]. For
        // example, the fifth album (index 4) goes back to covers[0], and the last one (index 16)
        // also gets covers[0].
        int[] covers = new int[]{
                R.drawable.album1,
                R.drawable.album2,
                R.drawable.album3,
                R.drawable.album4,};
        // Each Album is given a title, a number, a cover and its own index. The index runs from 0
        // to 16 in the same order the albums are added.
        Album album = new Album("Top - Bob Marley", 50, covers[0], 0);
        albumList.add(album);
        album = new Album("Catch a Fire", 10, covers[1], 1);
        albumList.add(album);
        album = new Album("Rastaman Vibration", 17, covers[2], 2);
        albumList.add(album);
        album = new Album("Bob Marley and the Wailers - Kaya", 10, covers[3], 3);
        albumList.add(album);
        album = new Album("Ganja Gun", 9, covers[0], 4);
        albumList.add(album);
        album = new Album("Bob Marley Babylon By Bus", 14, covers[1], 5);
        albumList.add(album);
        album = new Album("Natty Dread", 10, covers[2], 6);
        albumList.add(album);
        album = new Album(" Soul Rebels", 16, covers[3], 7);
        albumList.add(album);
        album = new Album("Natural Mystic", 13, covers[0], 8);
        albumList.add(album);
        album = new Album("Legend", 14, covers[1], 9);
        albumList.add(album);
        album = new Album("Songs of Freedom", 50, covers[2], 10);
        albumList.add(album);
        album = new Album("Bob Marley African Herbsman", 17, covers[3], 11);
        albumList.add(album);
        album = new Album("Rebel Music", 11, covers[0], 12);
        albumList.add(album);
        album = new Album("Chant Down Babylon", 12, covers[1], 13);
        albumList.add(album);
        album = new Album("Confrontation", 13, covers[2], 14);
        albumList.add(album);
        album = new Album("Uprising", 13, covers[3], 15);
        albumList.add(album);
        album = new Album("Survival", 11, covers[0], 16);
        albumList.add(album);
        // The list is filled after the adapter was attached, so this call is what makes the
        // RecyclerView bind the 17 new items.
        adapter.notifyDataSetChanged();
    }
    /**
     * Maps a 1-based list position to an activity. Case 1 starts VideoAlbumTop, and case n for n
     * of 2 or more starts VideoAlbum(n - 1). Tapping the last card, position 16, gives case 17 and
     * VideoAlbum16. A value with no matching case starts nothing.
     */
    private void getAction(int title) {
        switch (title) {
            case 1:
                Intent TopBobMarley = new Intent(this,VideoAlbumTop.class);
                startActivity(TopBobMarley);
                break;
            case 2:
                Intent CatchFire = new Intent(this,VideoAlbum1.class);
                startActivity(CatchFire);
                break;
            case 3:
                Intent RastaManVibration = new Intent(this, VideoAlbum2.class);
                startActivity(RastaManVibration);
                break;
            case 4:
                Intent WailersKaya = new Intent(this,VideoAlbum3.class);
                startActivity(WailersKaya);
                break;
            case 5:
                Intent GanjaGun = new Intent(this,VideoAlbum4.class);
                startActivity(GanjaGun);
                break;
            case 6:
                Intent BabylonBus = new Intent(this,VideoAlbum5.class);
                startActivity(BabylonBus);
                break;
            case 7:
                Intent NattyDread = new Intent(this,VideoAlbum6.class);
                startActivity(NattyDread);
                break;
            case 8:
                Intent Soul = new Intent(this,VideoAlbum7.class);
                startActivity(Soul);
                break;
            case 9:
                Intent NaturalMystic = new Intent(this,VideoAlbum8.class);
                startActivity(NaturalMystic);
                break;
            case 10:
                Intent Legend = new Intent(this,VideoAlbum9.class);
                startActivity(Legend);
                break;
            case 11:
                Intent SongsFreedom = new Intent(this,VideoAlbum10.class);
                startActivity(SongsFreedom);
                break;
            case 12:
                Intent AfricanHerbsman = new Intent(this,VideoAlbum11.class);
                startActivity(AfricanHerbsman);
                break;
            case 13:
                Intent RebelMusic = new Intent(this,VideoAlbum12.class);
                startActivity(RebelMusic);
                break;
            case 14:
                Intent ChantDown = new Intent(this,VideoAlbum13.class);
                startActivity(ChantDown);
                break;
            case 15:
                Intent Confrontation = new Intent(this,VideoAlbum14.class);
                startActivity(Confrontation);
                break;
            case 16:
                Intent Uprising = new Intent(this,VideoAlbum15.class);
                startActivity(Uprising);
                break;
            case 17:
                Intent Survival = new Intent(this,VideoAlbum16.class);
                startActivity(Survival);
                break;
            case 18:
                Intent Album17 = new Intent(this,VideoAlbum17.class);
                startActivity(Album17);
                break;

        }

    }

    /**
     * applyDimension with COMPLEX_UNIT_DIP multiplies by the display density, and Math.round turns
     * the result into whole pixels. For example, 10 dp at a density of 2.625 gives 26.25, which
     * becomes 26 px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Sets per-item offsets for an evenly spaced grid. The spacing is split across the spanCount
     * columns so that the right offset of one column plus the left offset of the next always add
     * up to spacing. With includeEdge the outer edges get spacing too; without it only the gaps
     * between items do.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column
            // With spanCount 3 and spacing 30, column 0 gets left 30 and right 10, and column 1
            // gets left 30 - 30/3 = 20 and right 2*30/3 = 20, so each gap between neighbours comes
            // to 30. MenuAlbum passes spanCount 1, so every card gets the full spacing on its
            // left, right and bottom.
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                // Only items in the first row get a top offset. Each later row gets its gap from
                // the bottom offset of the row above.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, with spanCount 3 and spacing 30, column 0 gets left 0 and right
                // 20, and column 2 gets left 20 and right 0. Rows after the first take the gap as
                // a top offset, and no item gets a bottom offset.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
