/*
 * Lists the videos of the playlist named by R.string.yt_alb8 and opens a tapped one in
 * TampilanVideo. onCreate binds a VideoAdapter to vidListnya and starts FetchData. FetchData
 * fetches up to 50 playlist items on a worker thread and turns each one into a Video. Back on the
 * UI thread it appends them to vidListnya, refreshes the adapter and closes its progress dialog. A
 * tap stores that row's URL in vidUrl for action() to pass on.
 */
package com.bradavik.music.bobmarley.videobaru.albumnya;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bradavik.music.bobmarley.R;
import com.bradavik.music.bobmarley.TampilanVideo;
import com.bradavik.music.bobmarley.module.Video;
import com.bradavik.music.bobmarley.videobaru.RecyclerTouchListener;
import com.bradavik.music.bobmarley.videobaru.VideoAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoAlbum8 extends AppCompatActivity {
    /**
     * FetchData fills this on the UI thread. onClick positions index straight into it, so it must
     * stay in the same order as the adapter's rows.
     */
    List<Object> vidListnya = new ArrayList<Object>();
    RecyclerView.Adapter adapternya;
    RecyclerView recViewnya;

    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Written by onClick just before action() reads it, so it holds the most recently tapped row's
     * URL and is null until the first tap.
     */
    String vidUrl;

    private AdView UnitBan;
    /**
     * Assigned in onPreExecute, which execute() runs at once on the UI thread, so it is set before
     * onCreate returns and onDestroy can dismiss it.
     */
    ProgressDialog dialognya;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        UnitBan = findViewById(R.id.gos);
        AdRequest adRequest = new AdRequest.Builder().build();
        UnitBan.loadAd(adRequest);

        recViewnya = findViewById(R.id.recView);
        recViewnya.setHasFixedSize(true);
        // Replaced by the one-span grid in mLayoutManager at the end of onCreate, which lays rows
        // out in a single column.
        recViewnya.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recViewnya.setItemAnimator(new DefaultItemAnimator());

        adapternya = new VideoAdapter(this, vidListnya);
        recViewnya.setAdapter(adapternya);

        mLayoutManager = new GridLayoutManager(this, 1);
        recViewnya.addOnItemTouchListener(new RecyclerTouchListener(this, recViewnya, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The cast holds because onPostExecute adds only Video objects. The list is empty
                // until then, so no row can be tapped.
                Video video = (Video) vidListnya.get(position);
                // action() reads this field instead of taking an argument, so it must be set
                // first.
                vidUrl = video.getUrl_video();

                action();

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        new FetchData().execute();

        recViewnya.setLayoutManager(mLayoutManager);
    }

    public  void action() {
        Intent intent = new Intent(this, TampilanVideo.class);
        intent.putExtra("url", vidUrl);
        startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        // Closed while loading: the dialog goes with the screen, and the late dismiss in
        // onPostExecute then does nothing.
        dialognya.dismiss();
        super.onDestroy();
    }

    private class FetchData extends AsyncTask<Void, Void, Void> {
        /**
         * Holds the whole response body, appended line by line. An AsyncTask runs only once, so
         * each load starts from an empty string.
         */
        String data = "";
        String ur,th,tit;
        Video video;
        // Filled off the main thread; onPostExecute moves it into the shown list.
        List<Object> hasilnya = new ArrayList<>();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialognya = new ProgressDialog(VideoAlbum8.this);
            dialognya.setIndeterminate(false);
            dialognya.setMessage("Loading video ...");
            dialognya.show();
        }
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // One request with maxResults=50, so at most 50 entries of the playlist are listed
                // and no further page is fetched.
                URL url = new URL("https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&playlistId=" + getString(R.string.yt_alb8) + "&key=" + getString(R.string.key_ytid) + "&maxResults=50");
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                // An HTTP error status makes this throw an IOException, caught below. hasilnya
                // then stays empty, and onPostExecute still closes the dialog.
                InputStream inputStream = httpURLConnection.getInputStream();

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line = "";
                while (line != null) {
                    line = bufferedReader.readLine();
                    data = data + line;

                }
                bufferedReader.close();
                httpURLConnection.disconnect();
                try {
                    // A body that is not a JSON object, or that has no "items" array, throws here
                    // and is caught below, so nothing is listed.
                    JSONArray JA = new JSONObject(data).getJSONArray("items");
                    // A JSONException on an item, for example one without thumbnails.medium, skips
                    // that item. The items after it still load.
                    for (int i = 0; i < JA.length(); i++) {
                        try {
                            // For example, an item whose snippet has title T,
                            // thumbnails.medium.url U and resourceId.videoId V becomes new
                            // Video(U, T, V).
                            JSONObject objnya = JA.getJSONObject(i).getJSONObject("snippet");

                            tit = objnya.getString("title");
                            JSONObject thumbnail = objnya.getJSONObject("thumbnails");
                            th = thumbnail.getJSONObject("medium").getString("url");
                            JSONObject resourceId = objnya.getJSONObject("resourceId");
                            ur = resourceId.getString("videoId");
                            video = new Video(th, tit, ur);
                            // Only items that passed every lookup are added, so the list keeps
                            // playlist order minus the skipped ones.
                            hasilnya.add(video);
                            Log.d("Video Title",tit);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Runs on the UI thread, the only place the shown list changes. Rows are added before
            // notifyDataSetChanged so the adapter sees the new size.
            vidListnya.addAll(hasilnya);
            adapternya.notifyDataSetChanged();
            // Reached after every caught failure too, since each catch in doInBackground falls
            // through to return null.
            dialognya.dismiss();
        }
    }
}
