package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

// Stand-in for Guava's CombinedFuture.CallableInterruptibleTask (package-private in Guava): runs
// the callable on the executor and completes the combined task with its result.
public class CallableStep implements Runnable {
    public final CombinedTask combined;
    public final Callable callable;
    public final Executor executor;

    public CallableStep(CombinedTask combined, Callable callable, Executor executor) {
        this.combined = combined;
        this.callable = callable;
        this.executor = executor;
    }

    @Override
    public void run() {
        executor.execute(() -> {
            try {
                combined.complete(callable.call());
            } catch (Throwable t) {
                combined.fail(t);
            }
        });
    }
}
