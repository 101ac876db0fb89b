package app.core;

/** Stand-in for the factory of the main-thread dispatcher of the ads SDK (not rebuilt). */
public final class HandlerProvider extends UnbuiltFactory {
    public HandlerProvider(Object... inputs) {
        super(inputs);
    }

    public ServiceDispatcher getDispatcher() {
        return (ServiceDispatcher) get();
    }
}
