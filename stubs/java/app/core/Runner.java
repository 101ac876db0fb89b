package app.core;

// Stand-in for a Google Mobile Ads SDK callback that runs on a dispatched value (not served).
public interface Runner {
    void onDispatch(Object value);
}
