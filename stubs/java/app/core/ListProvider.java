package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class ListProvider extends UnbuiltFactory {
    public ListProvider(Object... inputs) {
        super(inputs);
    }
}
