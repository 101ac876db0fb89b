package app.core;

import java.util.concurrent.Executor;

// Stand-in for a pipeline of Firebase's chained tasks (not served).
public class TaskPipeline {
    public Executor executor;
}
