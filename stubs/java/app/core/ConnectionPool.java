// Stands in for the program-map-table reader of the copied ExoPlayer TS extractor (PmtReader, not
// public): the extractor state it reports to and the PID it reads.
package app.core;

public class ConnectionPool {
    public final Object state;
    public final int pid;

    public ConnectionPool(Object state, int pid) {
        this.state = state;
        this.pid = pid;
    }
}
