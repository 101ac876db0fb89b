package app.core;

/** Stand-in for a crash context of the ads SDK (the ads service is not rebuilt). */
public final class CrashContext {
    public final Object[] inputs;

    public CrashContext(Object... inputs) {
        this.inputs = inputs;
    }
}
