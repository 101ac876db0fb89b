package app.core;

/** Stand-in for datatransport's SynchronizationGuard.CriticalSection. */
public interface TransactionBlock {
    Object runDatabaseTask();
}
