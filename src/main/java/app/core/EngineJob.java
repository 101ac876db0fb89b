/*
 * Coordinates one load job and the callbacks waiting on it. start hands the decode job to an
 * executor, and on completion notifyCallbacksOfResult or notifyCallbacksOfException informs the
 * engine listener, then posts one task per registered callback on that callback's executor.
 * pendingCallbacks counts the notifier plus the posted callbacks. Its first rise from zero
 * acquires the shared resource, and its return to zero in decrementJobCount releases the job and
 * then the resource. Callbacks added after completion are dispatched at once, and removing the
 * last callback cancels the job. release clears all state and passes the job to the releaser.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.StateVerifier;

public final class EngineJob implements StateVerifiable {
    /**
     * Every instance takes this one factory as its pool.
     */
    public static final ResourceFactory DEFAULT_POOL = new ResourceFactory(26);
    /**
     * Callback and executor pairs; the notify methods copy them under the lock and dispatch from
     * the copy outside it.
     */
    public final ListenerRegistry cbs;
    public final GlideExecutor diskIoExecutor;
    public SharedResource engineResource;
    public DecodeJob decodeJob;
    public final GlideExecutor unlimitedExecutor;
    public Engine engine;
    public Key key;
    public final EngineJobListener jobMap;
    public Resource resource;
    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public int generation;
    public final ResourceReleaser releaser;
    public final ResourceFactory pool;
    /**
     * Rises by the number of dispatched callbacks, plus one for the notifying thread, and falls in
     * decrementJobCount.
     */
    public final AtomicInteger pendingCallbacks = new AtomicInteger();
    public boolean hasFailed;
    public boolean isPriority;
    public final GlideExecutor sourceExecutor;
    public boolean isCacheable;
    public boolean hasResource;
    /**
     * Volatile because cancel writes it without taking this object's lock.
     */
    public volatile boolean isCancelled;
    public final EngineJobListener listener;

    // sourceUnlimitedExecutor is accepted but not used.
    public EngineJob(GlideExecutor diskIoExecutor, GlideExecutor sourceExecutor,
                     GlideExecutor sourceUnlimitedExecutor,
                     GlideExecutor unlimitedExecutor,
                     EngineJobListener listener,
                     EngineJobListener jobMap,
                     ResourceReleaser releaser) {
        ArrayList<ListenerEntry> list = new ArrayList<>(2);
        this.cbs = new ListenerRegistry(list);

        this.diskIoExecutor = diskIoExecutor;
        this.sourceExecutor = sourceExecutor;
        this.unlimitedExecutor = unlimitedExecutor;
        this.listener = listener;
        this.jobMap = jobMap;
        this.releaser = releaser;

        this.pool = DEFAULT_POOL;
    }

    @Override
    public final StateVerifier getStateVerifier() {
        return this.stateVerifier;
    }

    /**
     * For example, with two callbacks the counter moves from 0 to 3 and the resource is acquired
     * once. The closing decrementJobCount here lowers it to 2, so the job is released only after
     * two more decrements.
     */
    public final void notifyCallbacksOfResult() {
        ArrayList<ListenerEntry> entries;
        Key resultKey;
        SharedResource result;
        synchronized (this) {
            this.stateVerifier.throwIfRecycled();
            // A result that arrives after cancellation is recycled and the job released, and no
            // callback is told.
            if (this.isCancelled) {
                this.resource.recycle();
                this.release();
                return;
            }
            if (this.cbs.entries.isEmpty()) {
                throw new IllegalStateException("Received a resource without any callbacks to notify");
            }
            if (this.hasResource) {
                throw new IllegalStateException("Already have resource");
            }
            // The raw resource is wrapped with the cacheable flag and the key, and jobMap is
            // passed to the wrapper.
            this.engineResource = new SharedResource(this.resource, this.isCacheable,
                    true, this.key, this.jobMap);
            this.hasResource = true;
            entries = new ArrayList<>(this.cbs.entries);
            this.incrementPendingCallbacks(entries.size() + 1);
            resultKey = this.key;
            result = this.engineResource;
        }
        // The listener and the posts run outside the lock, so callback code never runs while this
        // job is locked.
        this.listener.onComplete(this, resultKey, result);
        for (ListenerEntry entry : entries) {
            entry.executor.execute(new ResourceReadyTask(5, this, entry.callback, false));
        }
        this.decrementJobCount();
    }

    /**
     * Mirrors the result path, but the listener receives null and no shared resource exists, so
     * incrementPendingCallbacks acquires nothing.
     */
    public final void notifyCallbacksOfException() {
        Key failedKey;
        ArrayList<ListenerEntry> entries;
        synchronized (this) {
            this.stateVerifier.throwIfRecycled();
            if (this.isCancelled) {
                this.release();
                return;
            }
            if (this.cbs.entries.isEmpty()) {
                throw new IllegalStateException("Received an exception without any callbacks to notify");
            }
            if (this.hasFailed) {
                throw new IllegalStateException("Already failed once");
            }
            this.hasFailed = true;
            failedKey = this.key;
            entries = new ArrayList<>(this.cbs.entries);
            this.incrementPendingCallbacks(entries.size() + 1);
        }
        this.listener.onComplete(this, failedKey, null);
        for (ListenerEntry entry : entries) {
            entry.executor.execute(new SequentialWorker(7, this, entry.callback, false));
        }
        this.decrementJobCount();
    }

    /**
     * decodeJob is dereferenced without a null check, so start must have run first. After flagging
     * the decode job and cancelling its current generator, the key is removed from the listener's
     * job map only if it still maps to this job, so another job stored under the same key stays in
     * place.
     */
    public final void cancel() {
        if (!isDone()) {
            this.isCancelled = true;
            DecodeJob dJob = this.decodeJob;
            dJob.cancelled = true;
            DataFetcherGenerator generator = dJob.currentGenerator;
            if (generator != null) {
                generator.cancel();
            }

            EngineJobListener jobListener = this.listener;
            Key id = this.key;
            // The job map is read and changed while holding the listener's lock.
            synchronized (jobListener) {
                JobRegistry registry = jobListener.jobs;
                EngineJob ej = (EngineJob) registry.map.get(id);
                if (this.equals(ej)) {
                    registry.map.remove(id);
                }
            }
        }
    }

    /**
     * If the job has already finished, the new callback is counted and dispatched right away with
     * the matching task type. Otherwise it waits for the notify methods, and adding to a cancelled
     * job fails the precondition.
     */
    public final synchronized void addCallback(TaskWrapper callback, Executor executor) {
        this.stateVerifier.throwIfRecycled();
        ListenerEntry entry = new ListenerEntry(callback, executor);
        this.cbs.entries.add(entry);
        if (hasResource) {
            this.incrementPendingCallbacks(1);
            executor.execute(new ResourceReadyTask(5, this, callback, false));
        } else if (hasFailed) {
            this.incrementPendingCallbacks(1);
            executor.execute(new SequentialWorker(7, this, callback, false));
        } else {
            boolean cancelled = this.isCancelled;
            Preconditions.checkArgument(!cancelled, "Cannot add callbacks to a cancelled EngineJob");
        }
    }

    /**
     * Any of the three flags counts as done, so cancellation alone also satisfies the "Not yet
     * complete!" checks.
     */
    public final boolean isDone() {
        return this.hasFailed || this.hasResource || this.isCancelled;
    }

    /**
     * A null key means the job was already released or never set up, so a second release throws.
     * Every field goes back to its initial state and the decode job is reset before the job is
     * passed to the releaser.
     */
    public final synchronized void release() {
        if (this.key != null) {
            this.cbs.entries.clear();
            this.key = null;
            this.engineResource = null;
            this.resource = null;
            this.hasFailed = false;
            this.isCancelled = false;
            this.hasResource = false;
            DecodeJob job = this.decodeJob;
            job.reset();
            this.decodeJob = null;
            this.engine = null;
            this.generation = 0;
            ResourceReleaser res = this.releaser;
            res.release(this);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * getAndAdd returns the previous value, so the resource is acquired only when the count leaves
     * zero. For example, 0 to 3 acquires it, but 3 to 4 does not.
     */
    public final synchronized void incrementPendingCallbacks(int i) {
        Preconditions.checkArgument(this.isDone(), "Not yet complete!");
        AtomicInteger jobCount = this.pendingCallbacks;
        int jc = jobCount.getAndAdd(i);
        if (jc == 0) {
            SharedResource job = this.engineResource;
            if (job != null) {
                job.acquire();
            }
        }
    }

    /**
     * When the count reaches zero, engineResource is read before release() clears it, so the
     * shared resource can still be released.
     */
    public final void decrementJobCount() {
        SharedResource toRelease;
        synchronized (this) {
            stateVerifier.throwIfRecycled();
            Preconditions.checkArgument(this.isDone(), "Not yet complete!");

            AtomicInteger pendingCallbacks = this.pendingCallbacks;
            int jobCount = pendingCallbacks.decrementAndGet();
            Preconditions.checkArgument((jobCount >= 0), "Can't decrement below 0");
            if (jobCount == 0) {
                toRelease = this.engineResource;
                this.release();
            } else {
                toRelease = null;
            }
        }
        // The shared resource is released outside the lock.
        if (toRelease != null) {
            toRelease.release();
        }
    }

    /**
     * The lookup entry uses a direct executor, so removal finds the stored entry only if
     * ListenerEntry equality ignores the executor. Once no callbacks remain, the job is cancelled.
     * A finished job with a zero count is released here, because no dispatched task is left to
     * release it.
     */
    public final synchronized void removeCallback(TaskWrapper callback) {
        stateVerifier.throwIfRecycled();
        ListenerRegistry registry = this.cbs;
        ListenerEntry entry = new ListenerEntry(callback, Executors.directExecutor());
        registry.entries.remove(entry);
        if (this.cbs.entries.isEmpty()) {
            this.cancel();
            if ((this.hasResource || this.hasFailed) && this.pendingCallbacks.get() == 0) {
                this.release();
            }
        }
    }

    /**
     * getStage(1) chooses the executor. A result of 2 or 3 sends the job to the disk executor. Any
     * other result sends it to the unlimited executor when isPriority is set, or to the source
     * executor otherwise.
     */
    public final synchronized void start(DecodeJob dJob) {
        this.decodeJob = dJob;
        int nextState = dJob.getStage(1);
        if (nextState != 2 && nextState != 3) {
            GlideExecutor executor;
            if (this.isPriority) {
                executor = this.unlimitedExecutor;
            } else {
                executor = this.sourceExecutor;
            }

            executor.execute(dJob);
        } else {
            this.diskIoExecutor.execute(dJob);
        }
    }
}
