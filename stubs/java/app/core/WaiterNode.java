package app.core;

// Stand-in for Guava's AbstractFuture.Waiter as copied (private in Guava).
public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;
}
