package app.core;

// Stand-in for the Google Mobile Ads SDK's error task (not served; the SDK's handling is not
// rebuilt).
public class ErrorTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public ErrorTask(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
