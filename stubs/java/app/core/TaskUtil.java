package app.core;

// Stand-in for the Google Mobile Ads SDK's task helpers (not served; tasks are not rebuilt).
public final class TaskUtil {
    private TaskUtil() {}

    public static PendingTask runAsync(java.util.concurrent.Executor executor, java.util.concurrent.Callable callable) {
        throw UnbuiltFactory.unbuilt(new TaskUtil());
    }

    public static PendingTask completed(Object value) {
        throw UnbuiltFactory.unbuilt(new TaskUtil());
    }
}
