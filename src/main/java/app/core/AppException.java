/*
 * Unchecked exception that carries a message and, optionally, the underlying cause that triggered
 * it.
 */
package app.core;

public final class AppException extends RuntimeException {

    public AppException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public AppException(String msg) {
        super(msg);
    }
}
