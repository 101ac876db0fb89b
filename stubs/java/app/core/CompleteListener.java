package app.core;

// Stand-in for the Google Mobile Ads SDK's completion listener of a task (not served).
public interface CompleteListener {
    void onResult(TaskState task);
}
