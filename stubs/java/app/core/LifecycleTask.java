package app.core;

/** Stand-in for a task prepared before it runs, with its handler. */
public class LifecycleTask {
    public boolean prepared;
    public TaskHandler handler;

    public void prepare() {
        prepared = true;
    }

    public TaskHandler getHandler() {
        return handler;
    }

    /** The queue a task's runnable is put back on. */
    public interface TaskHandler {
        void enqueue(Runnable runnable);
    }
}
