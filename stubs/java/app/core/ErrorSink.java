package app.core;

// Stand-in for the Google Mobile Ads SDK's sink of an error report (not served).
public interface ErrorSink {
    void deliver(Object report);
}
