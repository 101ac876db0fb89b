/*
 * Builds prefixed log tags and writes debug or warning messages.
 */
package app.core;

import android.util.Log;

/** Stand-in for datatransport's Logging helper. */
public final class LogUtil {
    public static String tag(String name) {
        return "TRuntime." + name;
    }

    public static void warn(String message) {
        Log.w("LOTTIE", message);
    }

    public static void logValue(Object value, String name, String format) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, value));
        }
    }
}
