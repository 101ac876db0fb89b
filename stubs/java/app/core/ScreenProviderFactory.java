package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class ScreenProviderFactory extends UnbuiltFactory {
    public ScreenProviderFactory(Object... inputs) {
        super(inputs);
    }
}
