package app.core;

// Stand-in for a Google Mobile Ads SDK callback told to drop what it holds (not served).
public interface Disposable {
    void onClear();
}
