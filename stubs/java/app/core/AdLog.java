package app.core;

import android.util.Log;

// Stand-in for the Google Mobile Ads SDK's logger (not served): messages go to the log.
public final class AdLog {
    private AdLog() {}

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void logFailure() {
        Log.w("Ads", "Fail to get package info.");
    }
}
