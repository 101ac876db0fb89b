package app.core;

// Stand-in for the Google Mobile Ads SDK's completion step of a scoped future (not served).
public final class CompletionRunnable {
    public final int kind;
    public final Object owner;
    public final ScopedFuture future;
    public final boolean flag;

    public CompletionRunnable(int kind, Object owner, ScopedFuture future, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.future = future;
        this.flag = flag;
    }
}
