package app.core;

import androidx.core.content.res.ResourcesCompat;

/**
 * Stand-in for the runnable that reports a font request failure to a ResourcesCompat.FontCallback.
 */
public final class SignalListener implements Runnable {
    public final Object callback;
    public final int reason;

    public SignalListener(Object callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        ((ResourcesCompat.FontCallback) callback).onFontRetrievalFailed(reason);
    }
}
