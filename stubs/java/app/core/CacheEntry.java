package app.core;

// Stand-in for the Google Mobile Ads SDK's cache entry of request data (not served).
public class CacheEntry {
    public final Object key;
    public final Object data;

    public CacheEntry(Object key, Object data) {
        this.key = key;
        this.data = data;
    }
}
