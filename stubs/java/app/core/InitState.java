package app.core;

import java.util.concurrent.Executor;

// Stand-in for the Google Mobile Ads SDK's initialization state (not served): when it started,
// whether it is done, and where it reports.
public class InitState {
    public boolean started;
    public long startTime;
    public Executor executor;
    public ErrorReporter errorReporter;

    public void report(String className, int latencyMillis, String description, boolean ready) {
        android.util.Log.i("Ads", className + (ready ? " ready" : " not ready") + " after " + latencyMillis + " ms " + description);
    }

    /** Where initialization errors go. */
    public interface ErrorReporter {
        void report(Exception error);
    }
}
