package app.core;

import android.net.Uri;

/** Stand-in for the emulator's document-picker result that its proxy activity hands back. */
public final class DocumentResult {
    public final Uri uri;

    public DocumentResult(Uri uri) {
        this.uri = uri;
    }
}
