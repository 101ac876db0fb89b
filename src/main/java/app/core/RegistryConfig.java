/*
 * Takes a snapshot of a RegistryDefinition's entries and can produce a RegistryConfigBuilder
 * preloaded with that snapshot.
 */
package app.core;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class RegistryConfig {
    public final RegistryDefinition definition;
    public final HashMap entries;
    public final Executor executor;

    public RegistryConfig(RegistryDefinition definition, SerialTaskExecutor executor) {
        this.definition = definition;
        // The new HashMap is a shallow copy, so later puts or removes on either map do not reach
        // the other.
        entries = new HashMap<>(definition.entries);
        this.executor = executor;
    }

    /**
     * The builder's entries must be a ConcurrentHashMap for the cast, and its putAll throws on any
     * null key or value in the snapshot.
     */
    public final RegistryConfigBuilder toBuilder() {
        RegistryConfigBuilder builder = new RegistryConfigBuilder(this);
        ((ConcurrentHashMap) builder.entries).putAll(entries);
        return builder;
    }
}
