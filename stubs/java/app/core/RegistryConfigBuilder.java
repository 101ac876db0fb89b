package app.core;

import java.util.concurrent.ConcurrentHashMap;

// Stand-in for an unattributed library class (not served): a builder started from a RegistryConfig.
public final class RegistryConfigBuilder {
    public final RegistryConfig config;
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    public RegistryConfigBuilder(RegistryConfig config) {
        this.config = config;
    }
}
