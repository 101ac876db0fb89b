package app.core;

/** Stand-in for a pending flush flag with its timestamp. */
public class PendingFlag {
    public long timestamp;
    public int flushes;

    public void flush() {
        flushes++;
    }
}
