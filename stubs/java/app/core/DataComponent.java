package app.core;

/** Stand-in for a component of the SDK's shared singletons of the ads SDK (not rebuilt). */
public final class DataComponent {
    public final int kind;

    public DataComponent(int kind) {
        this.kind = kind;
    }
}
