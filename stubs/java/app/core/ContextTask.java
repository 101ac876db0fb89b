package app.core;

import android.content.Context;

/** Stand-in for the SDK's task on a context of the ads SDK (not rebuilt). */
public final class ContextTask {
    public final Context context;

    public ContextTask(Context context) {
        this.context = context;
    }
}
