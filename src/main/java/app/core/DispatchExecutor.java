/*
 * Runs tasks on the shared disk-IO executor when the mode is 0, and runs them inline on the
 * calling thread for any other mode. The mode is fixed at construction.
 */
package app.core;

import java.util.concurrent.Executor;
import androidx.arch.core.executor.ArchTaskExecutor;

public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable task) {
        switch (mode) {
            case 0:
                ArchTaskExecutor.getInstance().executeOnDiskIO(task);
                break;
            default:
                task.run();
                break;
        }
    }
}
