package app.core;

// Stand-in for a Google Mobile Ads SDK provider built on a module (not served).
public final class ModuleProvider {
    public final SourceModule module;
    public final int kind;

    public ModuleProvider(SourceModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }
}
