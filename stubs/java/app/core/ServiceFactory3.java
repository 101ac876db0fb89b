package app.core;

/** Stand-in for the factory of the ads SDK's ad services (not rebuilt). */
public final class ServiceFactory3 extends UnbuiltFactory {
    public ServiceFactory3(Object... inputs) {
        super(inputs);
    }
}
