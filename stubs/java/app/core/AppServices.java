package app.core;

import android.util.Log;

// Stand-in for the Google Mobile Ads SDK's service registry (not served): its error reporter.
public final class AppServices {
    public static final AppServices INSTANCE = new AppServices();
    public final ErrorSink errorReporter = new ErrorSink();

    public static final class ErrorSink {
        public void report(String key, Throwable throwable) {
            Log.w("Ads", key, throwable);
        }
    }
}
