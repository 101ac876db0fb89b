/*
 * Queues Runnables and hands them to a delegate Executor one at a time. execute wraps each command
 * and enqueues it, and scheduleNext polls the head into active and runs it. Both steps hold the
 * same lock.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor2 implements Executor {
    public Runnable active;
    public final Object lock = new Object();
    public final ArrayDeque tasks = new ArrayDeque<>();
    public final Executor delegate;

    public SerialExecutor2(Executor delegate) {
        this.delegate = delegate;
    }

    public final void scheduleNext() {
        Object lock = this.lock;
        synchronized (lock) {
            Runnable next = (Runnable) this.tasks.poll();
            this.active = next;
            if (next != null) {
                this.delegate.execute(next);
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        Object lock = this.lock;
        synchronized (lock) {
            ArrayDeque queue = this.tasks;
            Runnable wrapped = new CachedResultRunnable(this, 2, command);
            queue.add(wrapped);
            // A new task starts immediately only when nothing is active. Otherwise it waits until
            // scheduleNext is called again, which within this class happens only from execute.
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }

}
