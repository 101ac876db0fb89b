package app.core;

import android.util.Log;

// Stand-in for the ads SDK's error reporter as its future wrapper reaches it (not served): reports
// an error with its tag to the log in place of the SDK's crash reporting.
public final class ErrorReports {
    public static final ErrorReports INSTANCE = new ErrorReports();
    public final Reporter cache = (tag, error) -> Log.w(tag, error);

    /** Reports an error under a tag. */
    public interface Reporter {
        void report(String tag, Throwable error);
    }
}
