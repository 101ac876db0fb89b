package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class ListenerFactory extends UnbuiltFactory {
    public ListenerFactory(Object... inputs) {
        super(inputs);
    }
}
