package app.core;

import android.util.Log;

// Stand-in for the Play services service logger as the copied overlay client uses it: messages go
// to the log.
public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.i(tag, message);
    }

    public void log(String format, Object[] args) {
        Log.i(tag, String.format(format, args));
    }
}
