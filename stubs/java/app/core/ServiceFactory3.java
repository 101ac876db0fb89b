package app.core;

/** Stand-in for the factory of the ads SDK's ad services (not rebuilt). */
public final class ServiceFactory2 extends UnbuiltFactory {
    public ServiceFactory2(Object... inputs) {
        super(inputs);
    }
}
