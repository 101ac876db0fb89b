/*
 * Forwards ListenableFuture calls to its own AbstractValueFuture and adds set and setException for
 * completing it. Both pass back the delegate's result. When the delegate returns false, meaning
 * the future was not changed, a report tagged SettableFuture goes to ErrorReports before
 * returning.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Wrapper for an internal future.
 */

public class ValueFuture implements ListenableFuture {

    /**
     * Each instance creates its own delegate, which holds the value and the listeners.
     */
    public final AbstractValueFuture delegate = new AbstractValueFuture();

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // cancel is the only method here that is not final, so a subclass can change how
        // cancellation is handled.
        return delegate.cancel(mayInterruptIfRunning);
    }

    public final boolean setException(Throwable throwable) {
        boolean change = delegate.setException(throwable);
        // A false result is reported rather than thrown, so the caller still gets false back.
        if (!change) {
            ErrorReports.INSTANCE.cache.report(
                "SettableFuture",
                new IllegalStateException(
                    "Provided SettableFuture with multiple values."
                )
            );
        }
        return change;
    }

    public final boolean set(Object bool) {
        boolean change = delegate.set(bool);
        if (!change) {
            ErrorReports.INSTANCE.cache.report("SettableFuture",
                new IllegalStateException(
                    "Provided SettableFuture with multiple values."
                )
            );
        }
        return change;
    }

    @Override
    public final Object get()
            throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is read directly from the delegate's stored value: only a
        // CancellationSentinel there counts as cancelled.
        return delegate.value instanceof CancellationSentinel;
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) {
        return delegate.get(j, timeUnit);
    }

}
