package app.core;

import android.content.Context;

// Stand-in for the Google Mobile Ads SDK's runtime flags (not served): keeps the request flag.
public final class AdRuntime {
    public static volatile boolean requestFlag;

    private AdRuntime() {
    }

    public static void applyRequestFlag(Context context, boolean flag) {
        requestFlag = flag;
    }
}
