package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Stand-in for Guava's SequentialExecutor: a queue drained in order by one worker at a time (as the
 * ads SDK's listening executor service, its submitted tasks go through the queue too).
 */
public final class SerialExecutor extends Dispatcher2 {
    public static final Logger LOGGER = Logger.getLogger(SerialExecutor.class.getName());
    public final ArrayDeque queue = new ArrayDeque();
    public final Executor executor;
    public int state = 1;
    public long sequence;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (state == 4 || state == 3) {
                return;
            }
            state = 2;
        }
        executor.execute(new SequentialWorker(this));
    }
}
