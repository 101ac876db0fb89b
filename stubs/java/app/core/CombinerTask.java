package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

// Stand-in for Guava's CombinedFuture.CallableInterruptibleTask (package-private in Guava): runs
// the combiner on the executor and completes the combined future with its result.
public class CombinerTask implements Runnable {
    public final CombinedFuture combined;
    public final Callable combiner;
    public final Executor executor;

    public CombinerTask(CombinedFuture combined, Callable combiner, Executor executor) {
        this.combined = combined;
        this.combiner = combiner;
        this.executor = executor;
    }

    @Override
    public void run() {
        executor.execute(() -> {
            try {
                combined.complete(combiner.call());
            } catch (Throwable t) {
                combined.fail(t);
            }
        });
    }
}
