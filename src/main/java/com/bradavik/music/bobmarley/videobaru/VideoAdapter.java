/*
 * Binds playlist items to RecyclerView rows built from video_item, each showing a title and a
 * thumbnail. The holder caches both views once per inflated row. onBindViewHolder casts the item
 * at the position to Video, sets the title and has Picasso fetch the thumbnail URL into the image
 * view asynchronously, so the image can appear after the row does.
 */
package com.bradavik.music.bobmarley.videobaru;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradavik.music.bobmarley.R;
import com.bradavik.music.bobmarley.module.Video;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows each Video with its title and its thumbnail, which Picasso loads from the thumbnail URL.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {

    private Context context;
    /**
     * The list is typed as Object, so every element must be a Video; any other element makes
     * onBindViewHolder throw ClassCastException when that row is bound.
     */
    private List<Object> videoList;

    public class VideoHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView thumbnail;

        public VideoHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }

    public VideoAdapter(Context context, List<Object> videoList) {
        this.context = context;
        this.videoList = videoList;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        Video video = (Video) videoList.get(position);
        holder.title.setText(video.getTitle());
        // Picasso loads the image off the main thread and sets it when done. For a recycled
        // holder, a new into() on the same ImageView cancels the earlier pending request, so a
        // late image does not land on the wrong row.
        Picasso.with(context).load(video.getThumbnail()).into(holder.thumbnail);
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }
}
