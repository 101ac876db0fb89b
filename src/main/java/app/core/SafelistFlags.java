/*
 * During class initialization, adds three flags, each with the value true, to a builder for the
 * URI from FlagUris, and exposes two of them as constants.
 */
package app.core;

import android.net.Uri;

public final class SafelistFlags {
    public static final Flag storeNullSafelist;
    public static final Flag storeSafelist;

    static {
        Uri uri = FlagUris.getUri();
        FlagBuilder builder = new FlagBuilder(uri, true, true);
        builder.addFlag("measurement.collection.event_safelist", true);
        storeNullSafelist = builder.addFlag("measurement.service.store_null_safelist", true);
        storeSafelist = builder.addFlag("measurement.service.store_safelist", true);
    }
}
