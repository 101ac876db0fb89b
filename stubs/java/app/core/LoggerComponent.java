package app.core;

/** Stand-in for a component of the SDK's shared singletons of the ads SDK (not rebuilt). */
public final class LoggerComponent {
    public final int kind;

    public LoggerComponent(int kind) {
        this.kind = kind;
    }
}
