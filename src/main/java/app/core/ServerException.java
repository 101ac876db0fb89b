package app.core;

/**
 * A failed request, with the error code the failure was reported with.
 */
public class ServerException extends Exception {
    public final int code;

    public ServerException(int code, Exception cause, String message) {
        super(message, cause);
        this.code = code;
    }
}
