/*
 * Checked exception carrying a message and the cause that triggered it.
 */
package app.core;

public final class CauseException extends Exception {
    public CauseException(String message, Throwable cause) {
        super(message, cause);
    }
}
