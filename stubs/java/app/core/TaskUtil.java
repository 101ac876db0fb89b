package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

// Stand-in for Play services' Tasks as the copied ads and messaging code names it: runs, completes,
// fails and awaits tasks (as pending tasks that hold the Task).
public final class TaskUtil {
    private TaskUtil() {}

    public static PendingTask runAsync(Executor executor, Callable callable) {
        return wrap(Tasks.call(executor, callable));
    }

    public static PendingTask completed(Object value) {
        return wrap(Tasks.forResult(value));
    }

    public static PendingTask forException(Exception error) {
        return wrap(Tasks.forException(error));
    }

    public static Object await(Task task) throws ExecutionException, InterruptedException {
        return Tasks.await(task);
    }

    private static PendingTask wrap(Task task) {
        PendingTask pending = new PendingTask();
        pending.task = task;
        return pending;
    }
}
