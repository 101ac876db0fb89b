/*
 * Each channel prints to the Android log under tag FA, appending values after a colon.
 */
package app.core;

import android.util.Log;

// Stand-in for Firebase measurement's logger (not public): warning, info and error channels.
public class MeasurementLogger {
    public final Channel warning = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel error = new Channel(Log.ERROR);

    /** One log level. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void logPair(String message, Object first, Object second) {
            log(message + ": " + first + ", " + second);
        }

        public void logTriple(String message, Object first, Object second, Object third) {
            log(message + ": " + first + ", " + second + ", " + third);
        }
    }
}
