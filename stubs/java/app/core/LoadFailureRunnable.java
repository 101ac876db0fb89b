package app.core;

import android.util.Log;

// Stand-in for the Google Mobile Ads SDK's runnable that reports a native ad that could not start
// loading (not served): kind 0 a missing app id, 1 a missing ad unit id.
public final class LoadFailureRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public LoadFailureRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.w("Ads", kind == 0 ? "Ad failed to load: missing app ID" : "Ad failed to load: missing ad unit ID");
    }
}
