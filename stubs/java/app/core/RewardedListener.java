package app.core;

// Stand-in for the Google Mobile Ads SDK's rewarded-ad listener (not served).
public interface RewardedListener {
    void onAdLoaded();

    void onAdFailed(AdError error);
}
