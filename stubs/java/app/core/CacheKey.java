package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): CacheKey.
public class CacheKey {
    public Object resources;
}
