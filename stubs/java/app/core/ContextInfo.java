package app.core;

import android.content.Context;

/** Stand-in for the SDK's context info of the ads SDK (not rebuilt). */
public final class ContextInfo {
    public final Context context;

    public ContextInfo(Context context) {
        this.context = context;
    }
}
