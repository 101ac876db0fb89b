package app.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Stand-in for the Google Mobile Ads SDK's signal source with a timeout (not served): the wrapped
// source's task, cut off after the timeout when one is set.
public final class TimeoutSource implements ServerInfo {
    public final ServerInfo source;
    public final long timeoutMillis;
    public final ScheduledExecutorService scheduler;

    public TimeoutSource(Object source, long timeoutMillis, ScheduledExecutorService scheduler) {
        this.source = (ServerInfo) source;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }

    @Override
    public ListenableFuture createTask() {
        ListenableFuture task = source.createTask();
        return timeoutMillis > 0 ? Futures.withTimeout(task, timeoutMillis, TimeUnit.MILLISECONDS, scheduler) : task;
    }

    @Override
    public int getTaskCode() {
        return source.getTaskCode();
    }
}
