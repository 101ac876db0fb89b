package app.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

/**
 * Stand-in for outlined library constants: Glide's direct and main-thread executors, dagger's
 * sized map, and the ads SDK's debug log and optional-text helper.
 */
public final class EventType {
    public static final Executor DIRECT = Runnable::run;
    public static final Executor CALLBACK = new Handler(Looper.getMainLooper())::post;

    public static LinkedHashMap newMap(int expectedSize) {
        return new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : (expectedSize / 3) * 4);
    }

    /** The ads SDK's debug log. */
    public static void log(String message) {
        Log.d("Ads", message);
    }

    /** Guava's nullToEmpty, as the ads SDK reads an optional extra. */
    public static String normalize(String value) {
        return value == null ? "" : value;
    }

    public static LinkedHashMap createMap(int expectedSize) {
        return newMap(expectedSize);
    }
}
