package app.core;

import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for outlined library helpers: one-time init, a warning, and a finished wakeful intent.
 */
public final class CollectionUtil {
    public static volatile boolean initialized;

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
