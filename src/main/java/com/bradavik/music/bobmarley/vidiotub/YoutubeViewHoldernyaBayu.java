/*
 * Holds the thumbnail and title views of one row, looked up once by id when the holder is created,
 * so that binding can reuse them.
 */
package com.bradavik.music.bobmarley.vidiotub;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.bradavik.music.bobmarley.R;

public class YoutubeViewHoldernyaBayu extends RecyclerView.ViewHolder {


    public YouTubeThumbnailView videoThumbnailLihatFoto;
    public TextView videoTitle;

    public YoutubeViewHoldernyaBayu(View view) {
        super(view);

        // Both ids must exist in the inflated row layout; otherwise these fields are null.
        videoThumbnailLihatFoto = view.findViewById(R.id.video_thumbnail_lihat_foto);
        videoTitle = view.findViewById(R.id.video_title_stempel);

    }

}
