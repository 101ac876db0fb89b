package app.core;

import java.io.IOException;

/** Tells a request that it cannot be made: the server address or the token is missing (code 9). */
public final class CallbackNotifier implements Runnable {
    public final ResourceCallback callback;
    public final int code;

    public CallbackNotifier(ResourceCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public final void run() {
        callback.onError(new IOException("No server address or token (code " + code + ")"));
    }
}
