package app.core;

// Simple flags container
public final class ConfigFlags {
    /**
     * Public and unsynchronized; defaults are false and 0.
     */
    public boolean visible;
    public int level;
    public int size;
    public boolean enabled;
}
