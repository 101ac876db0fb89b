package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ModuleProvider.
public class ModuleProvider {
    public ModuleProvider(SourceModule a0, int a1) {
    }
}
