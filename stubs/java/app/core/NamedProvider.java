package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class NamedProvider extends UnbuiltFactory {
    public NamedProvider(Object... inputs) {
        super(inputs);
    }
}
