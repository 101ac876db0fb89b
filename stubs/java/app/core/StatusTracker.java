package app.core;

// Stand-in for the Google Mobile Ads SDK's tracker of a network status (not served): status and
// timestamp.
public class StatusTracker {
    public final Object lock = new Object();
    public int status;
    public long timestamp;

    public void setStatus(int status) {
        synchronized (lock) {
            this.status = status;
        }
    }
}
