package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's bridge of a context and client config (not rebuilt). */
public final class ContextBridge {
    public final Context context;
    public final Object config;

    public ContextBridge(Context context, Object config) {
        this.context = context;
        this.config = config;
    }
}
