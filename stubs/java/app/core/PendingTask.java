package app.core;

/** Stand-in for a pending task of a GMA host: owner, index and its source. */
public class PendingTask {
    public TaskOwner owner;
    public int index;
    public ResultSink source;
    public com.google.android.gms.tasks.Task task;

    public PendingTask continueWith(java.util.concurrent.Executor executor, com.google.android.gms.tasks.Continuation continuation) {
        PendingTask next = new PendingTask();
        next.task = task.continueWith(executor, continuation);
        return next;
    }

    public PendingTask continueWithTask(java.util.concurrent.Executor executor, com.google.android.gms.tasks.Continuation continuation) {
        PendingTask next = new PendingTask();
        next.task = task.continueWithTask(executor, continuation);
        return next;
    }

    public PendingTask addListener(java.util.concurrent.Executor executor, com.google.android.gms.tasks.OnCompleteListener listener) {
        task.addOnCompleteListener(executor, listener);
        return this;
    }
}
