package app.core;

/** Stand-in for a module's info of the ads SDK (the ads service is not rebuilt). */
public final class ModuleInfo {
    public final Object[] inputs;

    public ModuleInfo(Object... inputs) {
        this.inputs = inputs;
    }
}
