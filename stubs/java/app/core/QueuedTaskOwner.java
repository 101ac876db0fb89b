package app.core;

import java.util.concurrent.Executor;

// Stand-in for an unattributed library class (not served): the owner whose executor runs its
// queued work and its retries.
public abstract class QueuedTaskOwner {
    public Executor executor;

    public abstract void runQueued();

    public abstract void retry(int attempt, int argument);
}
