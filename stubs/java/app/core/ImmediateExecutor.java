package app.core;

import java.util.concurrent.Executor;

// Stand-in for Play services cloud messaging's direct executor (not public).
public enum ImmediateExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
