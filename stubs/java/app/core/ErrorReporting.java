package app.core;

import android.util.Log;

// Stand-in for the Google Mobile Ads SDK's internal error reporting (not served): the report is
// written to the log.
public final class ErrorReporting {
    private ErrorReporting() {}

    public static void report(String key, Throwable throwable, int code) {
        Log.w("Ads", key + " (error code " + code + ")", throwable);
    }
}
