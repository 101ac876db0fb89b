package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class BuilderProvider extends UnbuiltFactory {
    public BuilderProvider(Object... inputs) {
        super(inputs);
    }
}
