package app.core;

/** Stand-in for Glide's CallbackException. */
public final class WrappedException3 extends RuntimeException {
    public WrappedException3(Throwable cause) {
        super(cause);
    }
}
