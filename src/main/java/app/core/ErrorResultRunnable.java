package app.core;

/** Reports on the main thread that a temporary-URL request could not be built. */
public final class ErrorResultRunnable implements Runnable {
    public final CallbackRef callbackRef;
    public final Exception error;
    public final int kind;

    public ErrorResultRunnable(CallbackRef callbackRef, Exception error, int kind) {
        this.callbackRef = callbackRef;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final void run() {
        callbackRef.onFailure(error);
    }
}
