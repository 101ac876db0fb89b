package app.core;

/**
 * Hands a request's outcome to one waiting callback on the main thread: the error if there is
 * one, else the value (mode 0: temporary-URL stage, mode 1: content stage). Mode 9 is the ads
 * SDK's rewarded-ad failure notice, which is not rebuilt.
 */
public final class CallbackRunnable implements Runnable {
    public final Object value;
    public final ResourceCallback waiter;
    public final Exception error;
    public final int mode;

    public CallbackRunnable(Object value, ResourceCallback waiter, Exception error, int mode) {
        this.value = value;
        this.waiter = waiter;
        this.error = error;
        this.mode = mode;
    }

    public CallbackRunnable(Object value, int mode, AdError adError) {
        this.value = adError;
        this.waiter = null;
        this.error = null;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 9) {
            throw UnbuiltFactory.unbuilt(this);
        }
        if (error != null) {
            waiter.onError(error);
        } else {
            waiter.onResult(value);
        }
    }
}
