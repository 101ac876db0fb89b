package app.core;

/**
 * Posted when the signed server list came back empty: the server-time request fails, since there
 * is no server to ask.
 */
public final class FailureNotice implements Runnable {
    public final ResultCallback2 callback;
    public final int kind;

    public FailureNotice(ResultCallback2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onFailure(new Exception("No server found in the server list."));
    }
}
