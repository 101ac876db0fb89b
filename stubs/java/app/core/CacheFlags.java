package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): CacheFlags.
public class CacheFlags {
    public static Object jsUpdateInterval;
}
