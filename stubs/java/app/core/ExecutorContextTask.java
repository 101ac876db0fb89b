package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ExecutorContextTask.
public class ExecutorContextTask {
    public ExecutorContextTask(BackgroundExecutor a0, android.content.Context a1, int a2) {
    }
}
