package app.core;

import android.content.Context;

// Stand-in for a Google Mobile Ads SDK handler over a context and its collaborators (not served).
public final class ContextHandler {
    public final Context context;
    public final Object[] inputs;

    public ContextHandler(Context context, Object... inputs) {
        this.context = context;
        this.inputs = inputs;
    }
}
