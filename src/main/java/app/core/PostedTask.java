package app.core;

/** Posted when none of the time servers answered: the server-time request fails. */
public final class PostedTask implements Runnable {
    public final int count;
    public final int kind;
    public final ResultCallback2 listener;

    public PostedTask(int count, int kind, ResultCallback2 listener) {
        this.count = count;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onFailure(new Exception("No working server found after " + count + " tries."));
    }
}
