package app.core;

/** Stand-in for the SDK's config watcher of the ads SDK (not rebuilt). */
public final class ConfigWatcher {
    public final AdConfig config;

    public ConfigWatcher(AdConfig config) {
        this.config = config;
    }
}
