package app.core;

/** Stand-in for the ads SDK's factory of its config (not rebuilt). */
public final class ConfigSource extends UnbuiltFactory {
    public ConfigSource(Object... inputs) {
        super(inputs);
    }

    public AdConfig getConfig() {
        return (AdConfig) get();
    }
}
