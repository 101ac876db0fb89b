package app.core;

// Stand-in for the Google Mobile Ads SDK's store task of a cache (not served; not rebuilt).
public class StoreTask implements Runnable {
    public final CacheStore store;
    public final int kind;

    public StoreTask(CacheStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
