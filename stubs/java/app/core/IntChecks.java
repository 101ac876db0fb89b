package app.core;

// Stand-in for the argument checks of the copied AndroidX security code (library internals).
public final class IntChecks {
    private IntChecks() {}

    public static void fail(String message, int value) {
        throw new IllegalArgumentException(message + value);
    }
}
