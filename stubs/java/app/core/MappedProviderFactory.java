package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class MappedProviderFactory extends UnbuiltFactory {
    public MappedProviderFactory(Object... inputs) {
        super(inputs);
    }
}
