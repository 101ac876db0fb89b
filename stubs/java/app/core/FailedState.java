package app.core;

// Stand-in for kotlinx.coroutines' CompletedExceptionally (not served): the state of a coroutine
// that failed, with its cause.
public class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
