package app.core;

/**
 * Hands a request's outcome to one waiting callback on the main thread: the error if there is
 * one, else the value (mode 0: temporary-URL stage, mode 1: content stage). The three-argument
 * constructor gives the ads SDK's roles (mode 9: rewarded-ad failure notice; mode 0: a future's
 * callback listener), which are not rebuilt.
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

    public CallbackRunnable(Object value, int mode, Object payload) {
        this.value = payload;
        this.waiter = null;
        this.error = null;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (waiter == null) {
            throw UnbuiltFactory.unbuilt(this);
        }
        if (error != null) {
            waiter.onError(error);
        } else {
            waiter.onResult(value);
        }
    }
}
