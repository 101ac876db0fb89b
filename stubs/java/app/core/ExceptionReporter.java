package app.core;

// Stand-in for the Google Mobile Ads SDK's exception reporter interface (not served).
public interface ExceptionReporter {
    void reportException(String key, Throwable throwable);

    void sendExceptionReport(Throwable throwable, String key, float rate);

    static void report(String key, Throwable throwable, int code) {
        ErrorReporting.report(key, throwable, code);
    }
}
