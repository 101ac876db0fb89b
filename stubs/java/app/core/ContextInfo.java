package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's context info (not rebuilt). */
public final class ContextInfo {
    public final Context context;

    public ContextInfo(Context context) {
        this.context = context;
    }
}
