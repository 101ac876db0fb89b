package app.core;

/** Stand-in for the ads SDK's factory of its main-thread dispatcher (not rebuilt). */
public final class HandlerProvider extends UnbuiltFactory {
    public HandlerProvider(Object... inputs) {
        super(inputs);
    }

    public ServiceDispatcher getDispatcher() {
        return (ServiceDispatcher) get();
    }
}
