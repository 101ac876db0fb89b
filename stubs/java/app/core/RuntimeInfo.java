package app.core;

import android.os.Build;

/** Stand-in for outlined SDK level reads. */
public final class RuntimeInfo {
    public static final int apiLevel = Build.VERSION.SDK_INT;
}
