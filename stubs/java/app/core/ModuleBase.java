package app.core;

/** Stand-in for the measurement service's base module (not rebuilt): the service it belongs to. */
public abstract class ModuleBase {
    public final Object config;

    public ModuleBase(Object config) {
        this.config = config;
    }

    public abstract void checkInitialized();
}
