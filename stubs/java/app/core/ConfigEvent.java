package app.core;

/** Stand-in for a config event of the ads SDK (the ads service is not rebuilt). */
public final class ConfigEvent {
    public final Object[] inputs;

    public ConfigEvent(Object... inputs) {
        this.inputs = inputs;
    }
}
