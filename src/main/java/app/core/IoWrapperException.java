/*
 * Unchecked exception that wraps an IOException, keeping it both as the cause and in its own
 * fields.
 */
package app.core;

import java.io.IOException;

public final class IoWrapperException extends RuntimeException {

    public final IOException ioException;
    /**
     * Starts as the wrapped exception but, unlike ioException, can be reassigned.
     */
    public IOException currentException;

    public IoWrapperException(IOException ioException) {
        super(ioException);
        this.ioException = ioException;
        this.currentException = ioException;
    }
}
