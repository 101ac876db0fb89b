package app.core;

import java.util.concurrent.Executor;

/** Stand-in for an executor that runs a task on the calling thread. */
public class Dispatcher2 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
