package com.bradavik.music.bobmarley.vidiotub;

/**
 * Row data for AdapterPideoYutup. videoId feeds the thumbnail loader, and title feeds the title
 * text.
 */
public class ModelPidioYutup {
    private String duration;
    private String title;
    private String videoId;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "ModelPidioYutup{" +
                "videoId='" + videoId + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
