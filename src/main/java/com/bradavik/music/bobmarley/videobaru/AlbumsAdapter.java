/*
 * Binds a list of Album objects to RecyclerView rows, one album_card view per item. RecyclerView
 * calls onCreateViewHolder to inflate a card and cache its three child views in MyViewHolder. It
 * then calls onBindViewHolder to fill those cached views for a position, reusing holders as rows
 * scroll.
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

import java.util.List;

/**
 * Shows each Album as a card with its cover, name and song count.
 */
public class AlbumsAdapter extends RecyclerView.Adapter<AlbumsAdapter.MyViewHolder> {

    private Context mContext;
    private List<Album> albumList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, count;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            count = view.findViewById(R.id.count);
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }

    public AlbumsAdapter(Context mContext, List<Album> albumList) {
        this.mContext = mContext;
        // The list is kept by reference, so later changes to it show only after the caller
        // notifies the adapter.
        this.albumList = albumList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself; the
        // parent is still passed so the card's layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Album album = albumList.get(position);
        holder.title.setText(album.getName());
        // The count is joined to a fixed suffix, so 50 gives "50 songs" and a count of 1 gives "1
        // songs".
        holder.count.setText(album.getNumOfSongs() + " songs");
        holder.thumbnail.setImageResource(album.getThumbnail());
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }
}
