package app.core;

// Stand-in for the state checks of the copied AndroidX security code (library internals).
public final class StateChecks {
    private StateChecks() {}

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
