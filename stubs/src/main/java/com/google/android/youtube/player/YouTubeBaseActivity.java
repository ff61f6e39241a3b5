// Stand-in for the YouTube Android Player API, which Google hands out itself and which needs the
// YouTube app on the device: the activity that hosts a player view, here a plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Empty body; the library's activity manages its player views' lifecycle.
 */
public class YouTubeBaseActivity extends Activity {
}
