package app.core;

/** Stand-in for the ads SDK's storage manager (not rebuilt). */
public final class StorageManager {
    public final StorageSource source;
    public final Object cache;

    public StorageManager(StorageSource source, Object cache) {
        this.source = source;
        this.cache = cache;
    }
}
