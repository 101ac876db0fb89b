package app.core;

import android.content.Intent;
import android.util.Log;

import com.google.common.primitives.Ints;

/**
 * Stand-in for outlined library helpers: one-time init, a warning, and a finished wakeful intent.
 */
public final class CollectionUtil {
    public static volatile boolean initialized;

    /** Guava's saturated cast of an array capacity to an int. */
    public static int hashCapacity(long value) {
        return Ints.saturatedCast(value);
    }

    public static void init() {
        initialized = true;
    }

    public static void logWarning() {
        Log.w("CollectionUtil", "No display available.");
    }

    public static void finishIntent(Intent intent) {
        intent.removeExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent");
    }
}
