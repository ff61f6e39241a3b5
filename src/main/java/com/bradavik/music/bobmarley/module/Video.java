/*
 * Holds one playlist item as three strings that the constructor fixes and the getters only read;
 * VideoAdapter shows the title and loads the thumbnail URL.
 */
package com.bradavik.music.bobmarley.module;

/**
 * One playlist item: its medium thumbnail URL, its title and its YouTube video id.
 */
public class Video {
    private String thumbnail;
    private String title;
    private String url_video;

    public Video(String thumbnail, String title, String url_video) {
        this.thumbnail = thumbnail;
        this.title = title;
        this.url_video = url_video;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl_video() {
        return url_video;
    }
}
