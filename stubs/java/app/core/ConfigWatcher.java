package app.core;

/** Stand-in for the ads SDK's config watcher (not rebuilt). */
public final class ConfigWatcher {
    public final AdConfig config;

    public ConfigWatcher(AdConfig config) {
        this.config = config;
    }
}
