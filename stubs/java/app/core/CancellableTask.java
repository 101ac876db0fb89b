package app.core;

/** Stand-in for a settable future that can be failed (GMA). */
public class CancellableTask extends ValueFuture {
    public boolean fail(Throwable t) {
        return setException(t);
    }
}
