package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for Guava's AbstractFuture as the app's copy of SettableFuture uses it (not public there):
 * the value field holds the result, a Failure, or a CancellationSentinel; listeners run once it is
 * set. The timed get throws its checked exceptions undeclared, as the copy calls it.
 */
public class AbstractValueFuture {
    public volatile Object value;
    private final List listeners = new ArrayList();

    /** The failure a future completed with. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public boolean set(Object result) {
        return complete(result == null ? this : result);
    }

    public boolean setException(Throwable throwable) {
        return complete(new Failure(throwable));
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancellationSentinel(new CancellationException("Future.cancel() was called.")));
    }

    private boolean complete(Object newValue) {
        List toRun;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = newValue;
            notifyAll();
            toRun = new ArrayList(listeners);
            listeners.clear();
        }
        // If an executor throws from execute, the exception leaves complete and the remaining
        // listeners never run; Guava catches and logs such a failure and goes on.
        for (Object pair : toRun) {
            Object[] p = (Object[]) pair;
            ((Executor) p[1]).execute((Runnable) p[0]);
        }
        return true;
    }

    public boolean isDone() {
        return value != null;
    }

    public void addListener(Runnable runnable, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(new Object[] {runnable, executor});
                return;
            }
        }
        executor.execute(runnable);
    }

    /**
     * A completed value is returned even when the calling thread is interrupted; Guava checks the
     * interrupt first and throws InterruptedException.
     */
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        return result();
    }

    public Object get(long timeout, TimeUnit unit) {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        try {
            synchronized (this) {
                while (value == null) {
                    long left = deadline - System.nanoTime();
                    if (left <= 0) {
                        // Thrown with no message, unlike Guava's, which says how long it waited.
                        throw new TimeoutException();
                    }
                    TimeUnit.NANOSECONDS.timedWait(this, left);
                }
                return result();
            }
        } catch (InterruptedException | TimeoutException | ExecutionException e) {
            throw AbstractValueFuture.<RuntimeException>sneakyThrow(e);
        }
    }

    private Object result() throws ExecutionException {
        Object v = value;
        if (v instanceof CancellationSentinel) {
            throw (CancellationException) new CancellationException("Task was cancelled.").initCause(((CancellationSentinel) v).cause);
        }
        if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).exception);
        }
        return v == this ? null : v;
    }

    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
