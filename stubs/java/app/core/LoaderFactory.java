package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class LoaderFactory extends UnbuiltFactory {
    public LoaderFactory(Object... inputs) {
        super(inputs);
    }
}
