package app.core;

/** Stand-in for a callback on an event registry of the ads SDK (the ads service is not rebuilt). */
public final class RegistryCallback {
    public final Object[] inputs;

    public RegistryCallback(Object... inputs) {
        this.inputs = inputs;
    }
}
