/*
 * All but fromThrowable throw; it gives code 0, the message.
 */
package app.core;

/** Stand-in for an outlined throw of an IllegalStateException. */
public final class Errors {
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static AdError fromThrowable(Throwable error, ResponseInfo responseInfo) {
        return new AdError(0, error.getMessage());
    }
}
