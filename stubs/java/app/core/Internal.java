package app.core;

/** Stand-in for an outlined unreachable-branch throw. */
public final class Internal {
    public static void fail() {
        throw new IllegalStateException();
    }
}
