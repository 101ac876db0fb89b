package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class Wrap2 extends UnbuiltFactory {
    public Wrap2(Object... inputs) {
        super(inputs);
    }
}
