/*
 * Value object for one album card, filled once by the constructor; AlbumsAdapter reads the name,
 * the song count and the cover.
 */
package com.bradavik.music.bobmarley.videobaru;

/**
 * One entry of the album grid: its name, song count, cover drawable and place in the list.
 */
public class Album {
    private String name;
    private int numOfSongs;
    /**
     * A drawable resource id, which AlbumsAdapter passes straight to ImageView.setImageResource.
     */
    private int thumbnail;
    private int index;

    public Album(String name, int numOfSongs, int thumbnail, int index) {
        this.name = name;
        this.numOfSongs = numOfSongs;
        this.thumbnail = thumbnail;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public int getNumOfSongs() {
        return numOfSongs;
    }

    public int getThumbnail() {
        return thumbnail;
    }
}
