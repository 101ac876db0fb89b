package app.core;

import java.util.concurrent.ScheduledExecutorService;

// Stand-in for the Google Mobile Ads SDK's timeout wrapper of an ad load (not served).
public final class LoadTimeout {
    public final Object executor;
    public final ScheduledExecutorService scheduler;
    public final ScopedFuture future;

    public LoadTimeout(Object executor, ScheduledExecutorService scheduler, ScopedFuture future) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.future = future;
    }
}
