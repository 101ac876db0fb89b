package app.core;

import com.google.common.util.concurrent.AbstractListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the ads SDK's listening executor service: it runs tasks on the service it wraps, by
 * default on the calling thread.
 */
public class Dispatcher2 extends AbstractListeningExecutorService {
    public final ExecutorService service;

    public Dispatcher2() {
        this(MoreExecutors.newDirectExecutorService());
    }

    public Dispatcher2(ExecutorService service) {
        this.service = service;
    }

    @Override
    public void execute(Runnable task) {
        service.execute(task);
    }

    @Override
    public void shutdown() {
        service.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return service.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return service.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return service.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return service.awaitTermination(timeout, unit);
    }
}
