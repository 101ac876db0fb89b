package app.core;

/** Stand-in for the ads SDK's signal dispatcher (not rebuilt). */
public final class Dispatcher {
    public final Object[] inputs;

    public Dispatcher(Object... inputs) {
        this.inputs = inputs;
    }
}
