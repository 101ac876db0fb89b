package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class HolderFactory extends UnbuiltFactory {
    public HolderFactory(Object... inputs) {
        super(inputs);
    }
}
