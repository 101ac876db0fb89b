package app.core;

/** Stand-in for an outlined throw of an IllegalStateException. */
public final class Errors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
