package app.core;

/** Stand-in for the runnable dispatched once a permission is held. */
public final class ReceiverRunnable implements Runnable {
    public final ReceiverArgs args;
    public final int kind;

    public ReceiverRunnable(ReceiverArgs args, int kind) {
        this.args = args;
        this.kind = kind;
    }

    @Override
    public void run() {
        args.context.sendBroadcast(new android.content.Intent(args.permission));
    }
}
