package app.core;

/** Stand-in for the ads SDK's pair of module values (not rebuilt). */
public final class ModuleBundle {
    public final Object first;
    public final Object second;

    public ModuleBundle(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static ModuleBundle of(Object value) {
        return (ModuleBundle) value;
    }
}
