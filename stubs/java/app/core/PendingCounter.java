package app.core;

/** Stand-in for a pending-count latch: counted down under its lock, flushed at zero. */
public class PendingCounter {
    public final Object lock = new Object();
    public boolean completed;
    public long remaining;
    public Throwable fatalError;

    public void setFatalError(Throwable error) {
        fatalError = error;
        completed = true;
    }

    public void flush() {
        completed = true;
    }
}
