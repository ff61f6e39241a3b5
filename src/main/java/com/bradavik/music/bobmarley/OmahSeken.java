/*
 * Lists videos whose ids and titles come from two string-array resources, shows a banner ad, and
 * opens a player activity for the tapped video. onCreate must call setUpRecyclerView before
 * populateRecyclerView, because the latter sets the adapter and touch listener on the RecyclerView
 * that the former looks up.
 */
package com.bradavik.music.bobmarley;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bradavik.music.bobmarley.vidiotub.AdapterPemutarYutup;
import com.bradavik.music.bobmarley.vidiotub.AdapterPideoYutup;
import com.bradavik.music.bobmarley.vidiotub.ModelPidioYutup;
import com.bradavik.music.bobmarley.vidiotub.RecyclerViewonKlik;

import java.util.ArrayList;

public class OmahSeken extends AppCompatActivity {
    private RecyclerView recyclerts;
    private AdView Adviewiklan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_omah_seken);
        setUpRecyclerView();
        populateRecyclerView();
        Adviewiklan = findViewById(R.id.iklan_mabur2);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("644FA3D387819D9605D9C928CB13ABE9").build();
        Adviewiklan.loadAd(adRequest);
    }
    private void setUpRecyclerView() {
        recyclerts = findViewById(R.id.recycler_lihat);
        // A fixed size tells the RecyclerView that its own size does not depend on the adapter
        // contents, so changes to the items need not trigger a relayout of the whole view.
        recyclerts.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
        recyclerts.setLayoutManager(linearLayoutManager);
    }
    private void populateRecyclerView() {

        final ArrayList<ModelPidioYutup> youtubeVideoModelArrayList = generateDummyVideoList();
        AdapterPideoYutup adapterPideoYutup = new AdapterPideoYutup(this,youtubeVideoModelArrayList);
        recyclerts.setAdapter(adapterPideoYutup);
        recyclerts.addOnItemTouchListener(new RecyclerViewonKlik(this,
                new RecyclerViewonKlik.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The tapped position indexes the same list the adapter was given. The
                        // video id is passed as the "video_id" extra for AdapterPemutarYutup to
                        // read.
                        startActivity(new Intent(OmahSeken.this,AdapterPemutarYutup.class)
                                .putExtra("video_id",youtubeVideoModelArrayList.get(position).getVideoId()));
                    }

                }));

    }
    private ArrayList<ModelPidioYutup>generateDummyVideoList(){
        ArrayList<ModelPidioYutup> modelList = new ArrayList<>();
        String[] videoid = getResources().getStringArray(R.array.link_vidio_array);
        String[] title = getResources().getStringArray(R.array.judul_lagu_array);
        // Pairs the two arrays by index. The loop length comes from the id array, so the title
        // array needs at least as many entries; for example, 5 ids with only 4 titles would throw
        // at i = 4.
        for (int i=0;i<videoid.length; i++){
            ModelPidioYutup model = new ModelPidioYutup();
            model.setVideoId(videoid[i]);
            model.setTitle(title[i]);
            modelList.add(model);
        }
        return modelList;
    }
}
