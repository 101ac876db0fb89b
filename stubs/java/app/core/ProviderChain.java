package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class ProviderChain extends UnbuiltFactory {
    public ProviderChain(Object... inputs) {
        super(inputs);
    }
}
