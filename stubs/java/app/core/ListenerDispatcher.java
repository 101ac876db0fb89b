package app.core;

// Stand-in for an internal class of a library (not served): ListenerDispatcher.
public abstract class ListenerDispatcher {
    public ListenerDispatcher(java.util.Set a0) {
    }
    public void dispatch(StatusEvent a0) {}
}
