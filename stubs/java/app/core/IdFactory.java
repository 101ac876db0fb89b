package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public class IdFactory extends UnbuiltFactory {
    public IdFactory(Object... inputs) {
        super(inputs);
    }
}
