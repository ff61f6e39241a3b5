// Stand-in for the YouTube Android Player API (not to be had here). Like the real loader it
// works asynchronously: setVideo posts to the main looper, which then shows a plain grey
// placeholder in the view and reports the thumbnail loaded, unless the loader was released.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

/**
 * Handles single videos only; the library's loader can also step through a playlist.
 */
public class YouTubeThumbnailLoader {
    private final YouTubeThumbnailView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnThumbnailLoadedListener listener;
    private boolean released;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setVideo(final String videoId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (released) {
                    return;
                }
                view.setImageDrawable(new ColorDrawable(Color.DKGRAY));
                if (listener != null) {
                    listener.onThumbnailLoaded(view, videoId);
                }
            }
        });
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
    }

    public void release() {
        released = true;
    }

    /**
     * Has no values, and onThumbnailError is never called; the library's enum lists failure
     * reasons.
     */
    public enum ErrorReason {
    }

    public interface OnThumbnailLoadedListener {

        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }
}
