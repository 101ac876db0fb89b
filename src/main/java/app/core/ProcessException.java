/*
 * An IOException that wraps a cause together with an integer error code.
 */
package app.core;

import java.io.IOException;

public final class ProcessException extends IOException {
    public final int code;

    public ProcessException(int i, Exception exception) {
        super(exception);
        this.code = i;
    }
}
