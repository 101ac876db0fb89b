package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class ContextConfigFactory extends UnbuiltFactory {
    public ContextConfigFactory(Object... inputs) {
        super(inputs);
    }
}
