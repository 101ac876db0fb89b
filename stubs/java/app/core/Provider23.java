package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class Provider23 extends UnbuiltFactory {
    public Provider23(Object... inputs) {
        super(inputs);
    }
}
