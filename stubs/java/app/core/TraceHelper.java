package app.core;

import android.os.Build;

/** Stand-in for the SDK-level read before a trace section. */
public final class TraceHelper {
    public static final int apiLevel = Build.VERSION.SDK_INT;
}
