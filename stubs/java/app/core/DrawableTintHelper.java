package app.core;

import android.graphics.PorterDuff;

// Stand-in for the private default tint mode of AppCompat's ResourceManagerInternal.
public final class DrawableTintHelper {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private DrawableTintHelper() {
    }
}
