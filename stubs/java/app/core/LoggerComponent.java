package app.core;

/** Stand-in for a component of the ads SDK's shared singletons (not rebuilt). */
public final class LoggerComponent {
    public final int kind;

    public LoggerComponent(int kind) {
        this.kind = kind;
    }
}
