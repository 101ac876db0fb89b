package app.core;

import android.content.Context;

// Stand-in for a Google Mobile Ads SDK task over a context and an executor (not served).
public final class ExecutorContextTask {
    public final BackgroundExecutor executor;
    public final Context context;
    public final int kind;

    public ExecutorContextTask(BackgroundExecutor executor, Context context, int kind) {
        this.executor = executor;
        this.context = context;
        this.kind = kind;
    }
}
