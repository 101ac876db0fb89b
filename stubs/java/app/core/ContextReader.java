package app.core;

import android.content.Context;

// Stand-in for a Google Mobile Ads SDK reader over a context (not served).
public final class ContextReader {
    public final Context context;

    public ContextReader(Context context) {
        this.context = context;
    }
}
