package app.core;

// Stand-in for the Google Mobile Ads SDK's native ad load callback (not served).
public interface NativeAdCallback extends AdCallback {
}
