package com.bradavik.music.bobmarley.vidiotub;

public class GeniYutup {
    // DEVELOPER KEY adalah unique identifier dari sebuah aplikasi
    public static String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";

}
