package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): TaskState.
public class TaskState {
    public boolean canceled;
    public Object getException() { return null; }
    public void getResult() {}
    public boolean isSuccessful() { return false; }
}
