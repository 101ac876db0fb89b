package app.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

// Stand-in for the Google Mobile Ads SDK's scope of named futures (not served): its executors and
// the tracker of the futures it starts.
public final class FutureScope {
    /** The already finished, empty result that a pipeline starts from. */
    public static final ListenableFuture emptyResult = Futures.immediateFuture(null);
    public final SerialExecutor executor;
    public final ListeningExecutorService dispatcher;
    public final ScheduledExecutorService scheduler;
    public final Tracker tracker = new Tracker();

    public FutureScope(SerialExecutor executor, ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.dispatcher = executor;
        this.scheduler = scheduler;
    }

    /** Keeps the runnables of the futures started in the scope and runs each once. */
    public static final class Tracker {
        public final List tracked = new ArrayList();

        public synchronized void track(Runnable runnable) {
            tracked.add(runnable);
            runnable.run();
        }
    }
}
