/*
 * An interface of content-info accessors and a permission request.
 */
package app.core;

import android.content.ClipDescription;
import android.net.Uri;

/** Stand-in for androidx's InputContentInfoCompat. */
public interface InputContent {
    void requestPermission();

    Object unwrap();

    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();
}
