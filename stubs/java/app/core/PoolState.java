package app.core;

/** Stand-in for the lock holder of a connection pool. */
public class PoolState {
    public final Object lock = new Object();
}
