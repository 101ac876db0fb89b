package app.core;

import android.content.Context;

// Stand-in for a Google Mobile Ads SDK store over a context (not served).
public final class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context;
    }
}
