package app.core;

/** Stand-in for ActivityRecreator's posted check of the recreated activity's token. */
public final class TokenRunnable implements Runnable {
    public final LifecycleCheckCallbacks callbacks;
    public final int kind;
    public final Object token;

    public TokenRunnable(LifecycleCheckCallbacks callbacks, int kind, Object token) {
        this.callbacks = callbacks;
        this.kind = kind;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.currentlyRecreatingActivity = token;
    }
}
