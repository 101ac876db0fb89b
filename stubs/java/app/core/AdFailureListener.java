package app.core;

// Stand-in for the Google Mobile Ads SDK's delayed banner failure listener (not served).
public interface AdFailureListener {
    void onAdFailed(AdErrorInfo error);
}
