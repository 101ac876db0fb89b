package app.core;

import com.bumptech.glide.util.Executors;

// Stand-in for Glide's EngineJob.CallResourceReady (private in Glide) with the copy's types: under
// the callback's lock and the job's, a callback still registered gets the shared resource (acquired
// for it) and is removed; the job's pending count drops either way. The copied EngineJob keeps no
// data source, so the callback is told 0.
public final class ResourceReadyTask implements Runnable {
    public final int kind;
    public final EngineJob job;
    public final Object callback;
    public final boolean flag;

    public ResourceReadyTask(int kind, EngineJob job, Object callback, boolean flag) {
        this.kind = kind;
        this.job = job;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public void run() {
        TaskWrapper cb = (TaskWrapper) callback;
        synchronized (cb.lock) {
            synchronized (job) {
                if (job.cbs.entries.contains(new ListenerEntry(cb, Executors.directExecutor()))) {
                    job.engineResource.acquire();
                    cb.dispatch(job.engineResource, 0);
                    job.removeCallback(cb);
                }
                job.decrementJobCount();
            }
        }
    }
}
