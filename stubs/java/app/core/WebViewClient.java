package app.core;

import android.net.Uri;

/** Stand-in for GMA's AdWebViewClient as it handles a gmsg URI. */
public interface WebViewClient {
    void handleUri(Uri uri);
}
