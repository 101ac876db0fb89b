package app.core;

// Stand-in for the Google Mobile Ads SDK's prefetch item message (not served; not rebuilt).
public class PrefetchItem {
    public static PrefetchItem create() {
        throw UnbuiltFactory.unbuilt(new PrefetchItem());
    }
}
