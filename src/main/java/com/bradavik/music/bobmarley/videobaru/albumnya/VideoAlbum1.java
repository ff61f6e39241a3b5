/*
 * Reuses the VideoAlbumTop screen unchanged; its constructor only points playlistnya at
 * R.string.yt_alb1.
 */
package com.bradavik.music.bobmarley.videobaru.albumnya;

import com.bradavik.music.bobmarley.R;

/**
 * The album list of VideoAlbumTop for the playlist named by R.string.yt_alb1.
 */
public class VideoAlbum1 extends VideoAlbumTop {
    public VideoAlbum1() {
        playlistnya = R.string.yt_alb1;
    }
}
