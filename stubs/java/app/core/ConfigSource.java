package app.core;

/** Stand-in for the factory of the SDK's config of the ads SDK (not rebuilt). */
public final class ConfigSource extends UnbuiltFactory {
    public ConfigSource(Object... inputs) {
        super(inputs);
    }

    public AdConfig getConfig() {
        return (AdConfig) get();
    }
}
