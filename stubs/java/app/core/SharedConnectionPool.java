package app.core;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;

// Stand-in for okhttp's RealConnectionPool internals as the copied ExchangeFinder uses them (not
// public in okhttp): its connections, cleanup queue and task, and pooled-connection lookup.
public abstract class SharedConnectionPool {
    public final ConcurrentLinkedQueue connections = new ConcurrentLinkedQueue();
    public TaskQueue cleanupQueue;
    public Task cleanupTask;

    public abstract boolean acquirePooledConnection(TargetAddress address, ConnectionCall call, List routes, boolean requireMultiplexed);
}
