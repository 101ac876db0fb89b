package app.core;

// Stand-in for the Google Mobile Ads SDK's ad failure listener (not served).
public interface FailureSink {
    void onFailure(AdErrorInfo error);
}
