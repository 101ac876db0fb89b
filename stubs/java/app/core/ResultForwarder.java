package app.core;

// Stand-in for the Google Mobile Ads SDK's listener that runs a scoped task once its dependency is
// done and forwards the result into the task's future (not served; not rebuilt).
public final class ResultForwarder implements Runnable {
    public final Object owner;
    public final int kind;
    public final ScopedFuture future;

    public ResultForwarder(Object owner, int kind, ScopedFuture future) {
        this.owner = owner;
        this.kind = kind;
        this.future = future;
    }

    @Override
    public void run() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
