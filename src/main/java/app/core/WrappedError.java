/*
 * An SdkException subtype that can be created empty or wrapping a cause.
 */
package app.core;

public class WrappedError extends SdkException {
    public WrappedError() {
    }

    public WrappedError(Throwable th) {
        super(th);
    }
}
