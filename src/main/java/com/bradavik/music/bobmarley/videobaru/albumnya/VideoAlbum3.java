/*
 * Lists the videos of one YouTube playlist and opens a tapped one in TampilanVideo. onCreate loads
 * the banner ad, binds a VideoAdapter to vidListnya, registers the tap listener and starts
 * FetchData. FetchData shows a progress dialog and requests the playlist items from the YouTube
 * Data API off the main thread. It parses each item into a Video, then, back on the main thread,
 * appends them to vidListnya, refreshes the adapter and closes the dialog. The playlist id comes
 * from the string resource yt_alb3 and the API key from key_ytid.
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

public class VideoAlbum3 extends AppCompatActivity
{

	private com.google.android.gms.ads.AdView UnitBan;

	private RecyclerView.LayoutManager mLayoutManager;

	ProgressDialog dialognya ;
	RecyclerView.Adapter adapternya;
	RecyclerView recViewnya;
	/**
	 * Written by a tap just before action() reads it, so action() sends whatever the latest tap
	 * stored.
	 */
	String vidUrl;
	/**
	 * The adapter holds this same list, so it is filled in place with addAll; assigning a new list
	 * here would leave the adapter showing the old one.
	 */
	List<Object> vidListnya = new ArrayList<>();

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);

		UnitBan = findViewById(R.id.gos);
		AdRequest UnitRequest = new AdRequest.Builder().build();
		UnitBan.loadAd(UnitRequest);

		recViewnya = findViewById(R.id.recView);
		recViewnya.setHasFixedSize(true);
		recViewnya.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		recViewnya.setItemAnimator(new DefaultItemAnimator());

		adapternya = new VideoAdapter(VideoAlbum3.this, vidListnya);
		recViewnya.setAdapter(adapternya);
		// Built here but attached only after FetchData starts; with a span count of one it lays
		// the items out as a single column.
		mLayoutManager = new GridLayoutManager(this, 1);
		recViewnya.addOnItemTouchListener(new RecyclerTouchListener(this, recViewnya, new RecyclerTouchListener.ClickListener() {
			@Override
			public void onClick(View view, int position) {
				// position indexes vidListnya, which receives only Video objects from FetchData,
				// so the cast holds.
				Video video = (Video) vidListnya.get(position);
				vidUrl = video.getUrl_video();
				action();
			}

			@Override
			public void onLongClick(View view, int position) {

			}
		}));
		// execute() runs onPreExecute on this thread before it returns, so dialognya is set before
		// onCreate ends and onDestroy can dismiss it.
		new FetchData().execute();
		// The last layout manager set is the one used, so this one-column grid replaces the
		// LinearLayoutManager set earlier.
		recViewnya.setLayoutManager(mLayoutManager);

	}
	public void action(){
		Intent i = new Intent(this , TampilanVideo.class);
		i.putExtra("url" , vidUrl);
		startActivity(i);
	}

	@Override
	protected void onDestroy() {
		// Closed while loading: the dialog goes with the screen, and the late dismiss in
		// onPostExecute then does nothing.
		dialognya.dismiss();
		super.onDestroy();
	}

	private class FetchData extends AsyncTask<Void, Void, Void>
	{
		String data = "";
		String tit = "";
		String th = "";
		String ur = "";
		// Filled off the main thread; onPostExecute moves it into the shown list.
		List<Object> hasilnya = new ArrayList<>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			dialognya = new ProgressDialog(VideoAlbum3.this);
			dialognya.setIndeterminate(false);
			dialognya.setMessage("Loading video ...");
			dialognya.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			try {
				// At most 50 items are asked for and no further page is requested, so a longer
				// playlist shows only its first 50.
				URL url = new URL("https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&playlistId="+getString(R.string.yt_alb3)+"&key="+getString(R.string.key_ytid)+"&maxResults=50");
				HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
				// getInputStream throws IOException for an error status, such as a rejected key or
				// playlist id. The catch below logs it, nothing is added, and onPostExecute shows
				// an empty list and closes the dialog.
				InputStream inputStream = httpURLConnection.getInputStream();
				BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

				String line = "";
				// Reads the whole response into data, line by line, before any parsing starts.
				while(line != null){
					line = bufferedReader.readLine();
					data = data + line;
				}
				bufferedReader.close();
				httpURLConnection.disconnect();

				try {
					Video video;
					// The body must be an object with an items array; otherwise the JSONException
					// lands in the outer catch and no item is added.
					JSONObject jsonObject = new JSONObject(data);
					JSONArray jsonArray = jsonObject.getJSONArray("items");

					// Each item needs snippet.title, snippet.thumbnails.medium.url and
					// snippet.resourceId.videoId. An item missing one, such as a deleted or private
					// video, throws JSONException and is skipped; the items after it still load.
					for(int i=0;i<jsonArray.length();i++){
						try {
							JSONObject objJson = jsonArray.getJSONObject(i);
							JSONObject objSnippet = objJson.getJSONObject("snippet");
							tit = objSnippet.getString("title");

							JSONObject objThumbnail = objSnippet.getJSONObject("thumbnails");
							JSONObject objMedium = objThumbnail.getJSONObject("medium");
							th = objMedium.getString("url");

							JSONObject ResourceId = objSnippet.getJSONObject("resourceId");
							ur = ResourceId.getString("videoId");

							video = new Video(th,tit,ur);
							hasilnya.add(video);

							Log.d("Video Title",tit);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The parsed items travel in hasilnya, not in the return value, so null is returned
			// even on success.
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			// Runs on the main thread after doInBackground and shows all the items fetched there
			// at once.
			vidListnya.addAll(hasilnya);
			adapternya.notifyDataSetChanged();
			dialognya.dismiss();
		}
	}
}
