/*
 * Shows one YouTube playlist as a tappable list and opens the player screen for the tapped video.
 * onCreate starts a banner ad, wires the RecyclerView to a VideoAdapter over vidListnya, then runs
 * FetchData. FetchData shows a progress dialog and downloads one page of playlist items on a
 * worker thread. It parses them into its own buffer, and on the main thread appends that buffer to
 * vidListnya and refreshes the adapter. A tap reads the Video at that position, stores its url in
 * vidUrl and calls action, which hands it to TampilanVideo.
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

public class VideoAlbum9 extends AppCompatActivity {

    RecyclerView recViewnya;
    RecyclerView.Adapter adapternya;
    private RecyclerView.LayoutManager mLayoutManager;
    ProgressDialog dialognya;
    /**
     * Holds the url of the last tapped video; the tap handler sets it just before action reads it.
     */
    String vidUrl;
    /**
     * Starts empty and is filled only in onPostExecute, so a tap position indexes this list
     * directly.
     */
    List<Object> vidListnya = new ArrayList<>();
    private AdView UnitBan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        UnitBan = findViewById(R.id.gos);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Start loading the ad in the background.
        UnitBan.loadAd(adRequest);

        recViewnya = findViewById(R.id.recView);
        recViewnya.setHasFixedSize(true);
        recViewnya.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recViewnya.setItemAnimator(new DefaultItemAnimator());
        // The adapter is built while the list is still empty; onPostExecute fills vidListnya and
        // then notifies this adapter.
        adapternya = new VideoAdapter(this, vidListnya);
        recViewnya.setAdapter(adapternya);

        // With a span count of 1 the grid lays out one item per row; it replaces the linear
        // manager at the end of onCreate.
        mLayoutManager = new GridLayoutManager(this, 1);

        recViewnya.addOnItemTouchListener(new RecyclerTouchListener(this, recViewnya, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The cast holds because only Video objects are ever added to vidListnya.
                Video video = (Video) vidListnya.get(position);
                vidUrl = video.getUrl_video();
                action();
            }

            @Override
            public void onLongClick(View view, int position) {
            }

        }));

        // execute runs onPreExecute on this thread before returning, so dialognya is assigned
        // before onCreate ends and before onDestroy can use it.
        new FetchData().execute();
        recViewnya.setLayoutManager(mLayoutManager);
    }

    /**
     * Must run after vidUrl is set; the player screen receives it as the "url" extra.
     */
    public void action(){
        Intent i = new Intent(VideoAlbum9.this, TampilanVideo.class);
        i.putExtra("url", vidUrl);
        startActivity(i);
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
         * Grows by one line per readLine call; readLine drops line breaks, so the body is joined
         * into one string, which JSON does not need.
         */
        String data = "";
        /**
         * Reused for every item; each pass overwrites them before a new Video is built.
         */
        String tit, th, ur;
        Video video;
        // Filled off the main thread; onPostExecute moves it into the shown list.
        List<Object> hasilnya = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog is made on each run, on the main thread and before doInBackground
            // starts.
            dialognya = new ProgressDialog(VideoAlbum9.this);
            dialognya.setIndeterminate(false);
            dialognya.setMessage("Loading video ...");
            dialognya.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // A single request for at most 50 items of the playlist named by the yt_alb9
                // string, authorized with the key_ytid string; no page token is sent, so only the
                // first page is fetched.
                URL url = new URL("https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&playlistId=" + getString(R.string.yt_alb9) + "&key=" + getString(R.string.key_ytid) + "&maxResults=50");
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                // An HTTP error status or a network failure throws IOException here, which goes to
                // the outer catch and leaves hasilnya empty.
                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line = "";

                // The loop ends once readLine returns null at the end of the stream.
                while (line != null){
                    line = bufferedReader.readLine();
                    data = data + line;
                }
                bufferedReader.close();
                httpURLConnection.disconnect();

                // A malformed item is skipped. The items after it still load.
                try {
                    // If the body is not a JSON object or has no "items" array, this throws and no
                    // rows are added.
                    JSONArray jarray = new JSONObject(data).getJSONArray("items");
                    for (int i = 0; i < jarray.length(); i++){
                        try {
                            // Parsing JSON lagi
                            JSONObject snippet = jarray.getJSONObject(i).getJSONObject("snippet");
                            tit = snippet.getString("title");
                            // This needs the medium thumbnail. An item without one throws and is
                            // skipped.
                            th = snippet.getJSONObject("thumbnails").getJSONObject("medium").getString("url");
                            ur = snippet.getJSONObject("resourceId").getString("videoId");
                            // The arguments go in the order thumbnail url, title, video id. For
                            // example, an item with title "A", medium url "m.jpg" and videoId "x1"
                            // becomes new Video("m.jpg", "A", "x1").
                            video = new Video(th, tit, ur);
                            hasilnya.add(video);
                            Log.d("Video Title", tit);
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

            // The rows travel through hasilnya, not through the return value. The caught failures
            // also end here, so onPostExecute still runs.
            return null;
        }

        @Override
        protected void onPostExecute(Void voids) {
            super.onPostExecute(voids);

            // This runs on the main thread, so the shown list changes only here. If three items
            // come back and the second lacks a medium thumbnail, two Videos are added, at
            // positions 0 and 1.
            vidListnya.addAll(hasilnya);
            adapternya.notifyDataSetChanged();
            // The dialog is dismissed after the refresh, whether or not any item loaded.
            dialognya.dismiss();
        }

    }

}
