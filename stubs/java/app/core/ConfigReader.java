package app.core;

/** Stand-in for the ads SDK's config reader (not rebuilt). */
public final class ConfigReader {
    public final AdConfig config;
    public final int kind;

    public ConfigReader(AdConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
