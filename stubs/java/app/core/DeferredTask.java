package app.core;

/** Stand-in for a task whose pending work runs later. */
public class DeferredTask {
    public final java.util.ArrayList pending = new java.util.ArrayList();

    public static void runPending(DeferredTask task) {
        java.util.ArrayList work;
        synchronized (task.pending) {
            work = new java.util.ArrayList(task.pending);
            task.pending.clear();
        }
        for (Object runnable : work) {
            ((Runnable) runnable).run();
        }
    }
}
