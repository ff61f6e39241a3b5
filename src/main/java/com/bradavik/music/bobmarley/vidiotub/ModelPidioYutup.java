package com.bradavik.music.bobmarley.vidiotub;

/**
 * Row data for AdapterPideoYutup. videoId feeds the thumbnail loader, and titleek feeds the title
 * text.
 */
public class ModelPidioYutup {
    private String duration;
    private String titleek;
    private String videoId;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getTitleek() {
        return titleek;
    }

    public void setTitleek(String title) {
        this.titleek = title;
    }

    @Override
    public String toString() {
        return "ModelPidioYutup{" +
                "videoId='" + videoId + '\'' +
                ", titlepun='" + titleek + '\'' +
                '}';
    }
}
