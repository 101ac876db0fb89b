package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class CombinedProvider extends UnbuiltFactory {
    public CombinedProvider(Object... inputs) {
        super(inputs);
    }
}
