package app.core;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable task) {
        switch (mode) {
            case 0:
                AppExecutors.get().ioThread.executor.execute(task);
                break;
            default:
                task.run();
                break;
        }
    }
}
