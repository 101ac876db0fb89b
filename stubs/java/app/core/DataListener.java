package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): DataListener.
public class DataListener {
    public void onData(DataEvent a0) {}
}
