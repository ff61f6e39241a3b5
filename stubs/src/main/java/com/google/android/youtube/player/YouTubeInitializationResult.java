// Stand-in for the YouTube Android Player API (not to be had here): why the stand-in player and
// thumbnail views refuse to initialize.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    /**
     * Only one value; the library's enum has many more.
     */
    DEVELOPER_KEY_INVALID
}
