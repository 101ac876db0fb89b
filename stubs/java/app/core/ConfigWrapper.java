package app.core;

/** Stand-in for the ads SDK's wrapper of a config value and its loader (not rebuilt). */
public final class ConfigWrapper {
    public final Object[] inputs;

    public ConfigWrapper(Object... inputs) {
        this.inputs = inputs;
    }
}
