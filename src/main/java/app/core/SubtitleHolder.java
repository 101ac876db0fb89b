package app.core;

import com.google.common.util.concurrent.AbstractFuture;

public final class SubtitleHolder extends AbstractFuture {

    public AbstractTask task;

    @Override
    public final void afterDone() {
        // Drops the task reference once the future completes, after which pendingToString returns
        // an empty string.
        this.task = null;
    }

    @Override
    public final String pendingToString() {
        AbstractTask task = this.task;
        return task == null ? "" : task.toString();
    }
}
