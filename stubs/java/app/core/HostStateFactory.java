package app.core;

/** Stand-in for the ads SDK's factory of a host state's values (the ads service is not rebuilt). */
public final class HostStateFactory extends UnbuiltFactory {
    public HostStateFactory(Object... inputs) {
        super(inputs);
    }

    public AppConfig getConfig() {
        return (AppConfig) get();
    }
}
