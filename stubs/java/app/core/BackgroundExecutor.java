package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

// Stand-in for the Google Mobile Ads SDK's background executor (not served): runs tasks on its pool.
public class BackgroundExecutor implements Executor {
    public final ExecutorService pool;

    public BackgroundExecutor(ExecutorService pool) {
        this.pool = pool;
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
