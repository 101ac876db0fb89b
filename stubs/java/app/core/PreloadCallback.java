package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): PreloadCallback.
public class PreloadCallback {
    public PreloadCallback(Object a0, LoadRequest a1, ResultCollector a2, StateFactory a3, AdState a4) {
    }
}
