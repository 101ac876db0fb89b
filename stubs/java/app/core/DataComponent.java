package app.core;

/** Stand-in for a component of the ads SDK's shared singletons (not rebuilt). */
public final class DataComponent {
    public final int kind;

    public DataComponent(int kind) {
        this.kind = kind;
    }
}
