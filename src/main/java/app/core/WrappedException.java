/*
 * Checked exception that carries a message and the cause it wraps.
 */
package app.core;

public final class WrappedException extends Exception {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
