/*
 * Adapts a list of ModelPidioYutup rows to a RecyclerView. Each row inflates
 * youtube_video_buat_layot into a YoutubeViewHoldernyaBayu. Binding sets the title text and starts
 * a YouTube thumbnail view with GeniYutup.DEVELOPER_KEY. Once that view is ready, its loader
 * fetches the row's video thumbnail and is released after the thumbnail loads or fails.
 */
package com.bradavik.music.bobmarley.vidiotub;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.bradavik.music.bobmarley.R;

import java.util.ArrayList;

public class AdapterPideoYutup extends RecyclerView.Adapter<YoutubeViewHoldernyaBayu> {

    private static  final String TAGAR = AdapterPideoYutup.class.getSimpleName();
    private Context context;
    /**
     * May be null; getItemCount then reports no rows.
     */
    private ArrayList<ModelPidioYutup> youtubeVideoModelArrayList;


    public AdapterPideoYutup(Context context, ArrayList<ModelPidioYutup> youtubeVideoModelArrayList) {
        this.context = context;
        this.youtubeVideoModelArrayList = youtubeVideoModelArrayList;
    }


    @Override
    public YoutubeViewHoldernyaBayu onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because the RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_video_buat_layot, parent, false);
        return new YoutubeViewHoldernyaBayu(view);
    }

    @Override
    public void onBindViewHolder(YoutubeViewHoldernyaBayu holder, int position) {
        // The model is captured by the callbacks below, so the thumbnail requested is the one for
        // this position at bind time.
        ModelPidioYutup youtubeVideoModel = youtubeVideoModelArrayList.get(position);
        holder.videoTitle.setText(youtubeVideoModel.getTitle());

        // Initialization is asynchronous and runs again on every bind, including when a recycled
        // holder is bound to a new position.
        holder.videoThumbnailLihatFoto.initialize(GeniYutup.DEVELOPER_KEY, new YouTubeThumbnailView.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, final YouTubeThumbnailLoader youTubeThumbnailLoader) {
                //when initialization is sucess, set the video id to thumbnail to load
                youTubeThumbnailLoader.setVideo(youtubeVideoModel.getVideoId());

                // The listener is set after setVideo in the same callback, before the loader
                // reports back.
                youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                    @Override
                    public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                        //when thumbnail loaded sucessfully release the thumbnail loader as they are
                        // no longer needed
                        youTubeThumbnailLoader.release();
                    }

                    @Override
                    public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                        //print or show error when thumbnail loading failed, and release the loader too
                        Log.e(TAGAR, "Youtube Thumbnail Error");
                        // The loader is released on error as well, so each initialized loader is
                        // released once, after its first result.
                        youTubeThumbnailLoader.release();
                    }
                });
            }

            @Override
            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {
                // On failure only a log line is written; the title still shows, but no thumbnail
                // loads.
                Log.e(TAGAR, "Youtube Initialization Failure");
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return (youtubeVideoModelArrayList != null) ? youtubeVideoModelArrayList.size() : 0;
    }
}
