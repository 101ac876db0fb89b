package app.core;

// Stand-in for the Google Mobile Ads SDK's URL-load error listener (not served).
public interface LoadErrorListener {
    void onLoadError(SdkException exception);
}
