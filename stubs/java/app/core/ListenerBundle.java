package app.core;

// Stand-in for the Google Mobile Ads SDK's bundle of ad listeners (not served).
public class ListenerBundle {
    public BannerAdListener adListener;
    public Object appEventListener;
    public RewardedListener rewardedListener;
}
