/*
 * Each call only writes a debug log line.
 */
package app.core;

import android.util.Log;

/** Stand-in for a library event/timing logger. */
public class EventLogger2 {
    public void logTiming(int error, long elapsedMs) {
        Log.d("EventLogger", "timing " + error + " " + elapsedMs + " ms");
    }

    public void log(int event, long elapsedMs, Exception error) {
        Log.d("EventLogger", "event " + event + " " + elapsedMs + " ms", error);
    }

    public void logEvent(int error, long elapsedMs, Object arg1, Object arg2, String tag) {
        Log.d("EventLogger", tag + " " + error + " " + elapsedMs + " ms");
    }
}
