package app.core;

/** Stand-in for the SDK's signal dispatcher of the ads SDK (not rebuilt). */
public final class Dispatcher {
    public final Object[] inputs;

    public Dispatcher(Object... inputs) {
        this.inputs = inputs;
    }
}
