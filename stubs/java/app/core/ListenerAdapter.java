package app.core;

// Stand-in for the Google Mobile Ads SDK's reply listener of a JavaScript call (not served).
public final class ListenerAdapter {
    public final ValueFuture future;
    public final int kind;

    public ListenerAdapter(ValueFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }
}
