package app.core;

/**
 * Stand-in for the libraries' outlined throw helpers that the copied code calls under this name:
 * zip4j's ZipException (RemoteFailure here), thrown without being declared as zip4j's callers
 * expect, and ExoPlayer's IllegalStateException with its cause.
 */
public final class BindingErrorReporter {
    public static void report(String message) {
        throw BindingErrorReporter.<RuntimeException>sneakyThrow(new RemoteFailure(message));
    }

    public static void reportError(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
