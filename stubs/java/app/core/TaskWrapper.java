package app.core;

/** Stand-in for Glide's SingleRequest as an EngineJob callback: its lock and the request. */
public class TaskWrapper {
    public final Object lock = new Object();
    public Task task;
    public int dispatched;

    public void dispatch(Object engine, int dataSource) {
        dispatched = dataSource;
    }

    /** The request work run before the callback is dispatched. */
    public interface Task {
        void runTask();
    }
}
