package app.core;

// Stand-in for the clean-up of a Firebase task chain (not served; not rebuilt).
public class CleanupTask implements Runnable {
    public final TaskPipeline pipeline;
    public final int kind;

    public CleanupTask(TaskPipeline pipeline, int kind) {
        this.pipeline = pipeline;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("Firebase's task chain is not rebuilt");
    }
}
