package app.core;

import android.util.Log;

import java.security.GeneralSecurityException;

/**
 * Stand-in for the libraries' outlined log and throw helpers that the copied code calls under this
 * name (each throws what the library throws at that spot), and for the measurement service's
 * logger with its verbose and info channels (and, from MeasurementLogger, its warning and error ones).
 */
public final class Logger2 extends MeasurementLogger {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel output = new Channel(Log.INFO);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(Object value, String message) {
            Log.println(priority, "FA", message + ", " + value);
        }

        public void info(Object value, String message) {
            log(value, message);
        }
    }

    public static void log(Throwable t) {
        Log.w("Logger2", t);
    }

    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    public static void report(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
