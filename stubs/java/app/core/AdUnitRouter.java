package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class AdUnitRouter extends UnbuiltFactory {
    public AdUnitRouter(Object... inputs) {
        super(inputs);
    }
}
