package app.core;

/** Stand-in for an app set info signal of the ads SDK (the ads service is not rebuilt). */
public final class InfoSignal {
    public final Object[] inputs;

    public InfoSignal(Object... inputs) {
        this.inputs = inputs;
    }
}
