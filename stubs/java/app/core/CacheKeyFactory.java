package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): CacheKeyFactory.
public class CacheKeyFactory {
    public CacheKeyFactory(StringHolder a0, int a1) {
    }
}
