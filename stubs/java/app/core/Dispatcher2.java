package app.core;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for an executor that runs a task on the calling thread. */
public class Dispatcher2 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }

    public ListenableFuture submit(Callable task) {
        ListenableFutureTask future = ListenableFutureTask.create(task);
        execute(future);
        return future;
    }
}
