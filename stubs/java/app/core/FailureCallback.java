package app.core;

/** Stand-in for a registered connection-failure callback. */
public interface FailureCallback {
    void deliverFailure(int code, Exception error);
}
