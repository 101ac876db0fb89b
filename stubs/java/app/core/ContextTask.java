package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's task on a context (not rebuilt). */
public final class ContextTask {
    public final Context context;
    public final Object executor;

    public ContextTask(Context context) {
        this(context, null);
    }

    public ContextTask(Context context, Object executor) {
        this.context = context;
        this.executor = executor;
    }
}
