package app.core;

// Stand-in for the Google Mobile Ads SDK's completed task (not served): cancelled, failed or done.
public class TaskState {
    public boolean canceled;
    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        return !canceled && exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
