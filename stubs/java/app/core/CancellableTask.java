package app.core;

/**
 * Stand-in for a settable future that can be failed (GMA); a promise of a web view service handle
 * completes with that handle.
 */
public class CancellableTask extends ValueFuture {
    public Object handle;

    public CancellableTask() {
    }

    public CancellableTask(Object handle) {
        this.handle = handle;
    }

    public boolean complete() {
        return set(handle);
    }

    public boolean fail(Throwable t) {
        return setException(t);
    }
}
