package app.core;

// Stand-in for the Google Mobile Ads SDK's data event listener (not served).
public interface DataListener {
    void onData(DataEvent event);
}
