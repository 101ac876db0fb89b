package app.core;

// Stand-in for an unattributed library interface (not served): a task that is queued and run.
public interface Task {
    void run();
}
