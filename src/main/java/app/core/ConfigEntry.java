/*
 * Immutable value grouping a PurchaseManager key with a name, an enabled flag and options; it has
 * no behaviour of its own.
 */
package app.core;

public final class ConfigEntry {
    public final PurchaseManager key;
    public final String name;
    public final boolean enabled;
    public final Options options;

    public ConfigEntry(PurchaseManager key, String name, boolean enabled, Options options) {
        this.key = key;
        this.name = name;
        this.enabled = enabled;
        this.options = options;
    }
}
