package app.core;

/** Stand-in for the SDK's storage manager of the ads SDK (not rebuilt). */
public final class StorageManager {
    public final StorageSource source;
    public final ResultCache cache;

    public StorageManager(StorageSource source, ResultCache cache) {
        this.source = source;
        this.cache = cache;
    }
}
