package app.core;

import com.google.android.gms.tasks.Task;

/** Stand-in for a Play services task that is completed once: value, exception or cancellation. */
public class TaskResult implements ResultSink {
    public Object value;
    public Exception exception;
    public boolean complete;
    public boolean canceled;
    /** The kind of the ads SDK's signal that a completed result also stands for. */
    public int kind;

    public TaskResult() {
    }

    /** A result completed with value: the ads SDK's signal of this kind. */
    public TaskResult(Object value, int kind) {
        this.value = value;
        this.kind = kind;
        this.complete = true;
    }

    /** The outcome of a finished Play services task. */
    public static TaskResult of(Task task) {
        TaskResult result = new TaskResult();
        if (task.isSuccessful()) {
            result.setResult(task.getResult());
        } else if (task.isCanceled()) {
            result.canceled = true;
            result.complete = true;
        } else {
            result.setException(task.getException());
        }
        return result;
    }

    @Override
    public synchronized void setResult(Object result) {
        value = result;
        complete = true;
    }

    @Override
    public synchronized void setException(Exception e) {
        exception = e;
        complete = true;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null && !canceled;
    }

    public synchronized Object getResult() {
        return value;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
