package app.core;

// Stand-in for the Google Mobile Ads SDK's factory of cache keys (not served).
public final class CacheKeyFactory {
    public final StringHolder holder;
    public final int kind;

    public CacheKeyFactory(StringHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
