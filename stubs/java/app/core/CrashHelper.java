package app.core;

/** Stand-in for the crash helper of the ads SDK (the ads service is not rebuilt). */
public final class CrashHelper {
    public final Object[] inputs;

    public CrashHelper(Object... inputs) {
        this.inputs = inputs;
    }
}
