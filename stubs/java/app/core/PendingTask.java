package app.core;

/** Stand-in for a pending task of a GMA host: owner, index and its source. */
public class PendingTask {
    public TaskOwner owner;
    public int index;
    public ResultSink source;
}
