package app.core;

// Stand-in for a pending value of the Google Mobile Ads SDK's JavaScript engine (not served).
public class PendingValue {
    public Throwable failure;

    public void fail(Throwable throwable) {
        failure = throwable;
    }
}
