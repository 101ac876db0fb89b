package app.core;

import android.net.Uri;

/** Stand-in for ExoPlayer's HLS playlist tracker bundle. */
public class PlaylistBundle {
    public boolean loadPending;
    public Uri loadingUri;

    public void loadImmediately(Uri uri) {
        loadingUri = uri;
    }
}
