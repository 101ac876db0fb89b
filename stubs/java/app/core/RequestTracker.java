package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): RequestTracker.
public class RequestTracker {
    public void setFlag(boolean a0) {}
}
