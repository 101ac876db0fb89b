package app.core;

// Stand-in for Guava's AbstractFuture.Cancellation (not public): the value of a cancelled future.
public final class CancellationSentinel {
    public final Throwable cause;

    public CancellationSentinel(Throwable cause) {
        this.cause = cause;
    }
}
