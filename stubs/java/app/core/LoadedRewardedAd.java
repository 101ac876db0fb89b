package app.core;

// Stand-in for a loaded rewarded ad of the Google Mobile Ads SDK (not served).
public class LoadedRewardedAd extends LoadedAd {
}
