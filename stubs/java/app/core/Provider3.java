package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class Provider3 extends UnbuiltFactory {
    public Provider3(Object... inputs) {
        super(inputs);
    }
}
