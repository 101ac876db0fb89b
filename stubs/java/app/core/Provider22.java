package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class Provider22 extends UnbuiltFactory {
    public Provider22(Object... inputs) {
        super(inputs);
    }
}
