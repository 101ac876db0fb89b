package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): TimestampStore.
public class TimestampStore {
    public void setLastTime(long a0) {}
}
