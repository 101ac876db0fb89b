package app.core;

import android.util.Log;

// Stand-in for an error reporter of the copied library code: it keeps the error it is given, and
// its static report writes to the log.
public class ErrorReporter {
    public Throwable error;

    public void setError(Throwable error) {
        this.error = error;
    }

    public static void report(String message, Throwable error) {
        Log.e("ErrorReporter", message, error);
    }
}
