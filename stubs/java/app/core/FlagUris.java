package app.core;

import android.net.Uri;

// Stand-in for Play services measurement's phenotype URI helper (internal): the content URI of
// the measurement flags.
public final class FlagUris {
    public static Uri getUri() {
        return Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.measurement");
    }

    public static Uri contentUri() {
        return getUri();
    }
}
