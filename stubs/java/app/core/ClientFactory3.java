package app.core;

/** Stand-in for a factory of the ads SDK's component graph (the ads service is not rebuilt). */
public final class ClientFactory3 extends UnbuiltFactory {
    public ClientFactory3(Object... inputs) {
        super(inputs);
    }
}
