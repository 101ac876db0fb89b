package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class Provider6 extends UnbuiltFactory {
    public Provider6(Object... inputs) {
        super(inputs);
    }
}
