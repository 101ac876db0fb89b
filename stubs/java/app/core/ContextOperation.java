package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's operation on a context (not rebuilt). */
public final class ContextOperation {
    public final Context context;
    public final int kind;

    public ContextOperation(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
