package app.core;

// Stand-in for the Google Mobile Ads SDK's request flag tracker (not served).
public class RequestTracker {
    public volatile boolean flag;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
