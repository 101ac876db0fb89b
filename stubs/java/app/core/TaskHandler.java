package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

// Stand-in for a Google Mobile Ads SDK signal source by kind (not served; its signals are not
// rebuilt).
public final class TaskHandler implements ServerInfo {
    public final Executor executor;
    public final int kind;

    public TaskHandler(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public ListenableFuture createTask() {
        throw UnbuiltFactory.unbuilt(this);
    }

    @Override
    public int getTaskCode() {
        return kind;
    }
}
