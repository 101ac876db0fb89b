/*
 * Builds three measurement flags from one shared builder when the class loads. Only the
 * session-stitching-token flag is kept in a public field.
 */
package app.core;

import android.net.Uri;

public final class MeasurementSessionFlags {
    public static final Flag SESSION_STITCHING_TOKEN_FLAG;

    static {
        final Uri uri = FlagUris.getUri();
        final FlagBuilder flagBuilder = new FlagBuilder(uri, true, true);
        flagBuilder.createFlag("measurement.collection.enable_session_stitching_token.client.dev", true);
        // Defaults to false, unlike the two flags on either side of it, which default to true.
        final Flag flag = flagBuilder.createFlag("measurement.session_stitching_token_enabled", false);
        SESSION_STITCHING_TOKEN_FLAG = flag;
        flagBuilder.createFlag("measurement.link_sst_to_sid", true);
    }
}
