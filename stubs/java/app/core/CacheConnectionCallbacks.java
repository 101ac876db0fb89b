package app.core;

// Stand-in for the Google Mobile Ads SDK's connection callbacks of its ad cache client (not served;
// the cache service is not rebuilt, so the inherited calls throw).
public final class CacheConnectionCallbacks implements ConnectionCallbacks {
    public final Object owner;
    public final int kind;

    public CacheConnectionCallbacks(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
