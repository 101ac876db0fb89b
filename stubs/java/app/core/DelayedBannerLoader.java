package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): DelayedBannerLoader.
public class DelayedBannerLoader {
    public Object component;
    public Object listener;
}
