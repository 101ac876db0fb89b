package app.core;

/**
 * Stand-in for the request context of an ad view of the ads SDK (the ads service is not rebuilt).
 */
public final class ViewRequestContext {
    public final Object[] inputs;

    public ViewRequestContext(Object... inputs) {
        this.inputs = inputs;
    }
}
