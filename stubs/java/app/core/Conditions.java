package app.core;

/** Stand-in for ExoPlayer's Assertions.checkState. */
public final class Conditions {
    public static void check(boolean condition) {
        // Unlike ExoPlayer, which skips this check when its assertions are disabled, this stub
        // always checks.
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
