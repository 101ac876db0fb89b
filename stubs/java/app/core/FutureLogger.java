package app.core;

import android.util.Log;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

// Stand-in for the Google Mobile Ads SDK's future failure logger (not served).
public final class FutureLogger {
    private FutureLogger() {
    }

    public static void logOnFailure(Object future, String tag) {
        Futures.addCallback((ListenableFuture) future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable t) {
                Log.w("Ads", tag + " failed", t);
            }
        }, MoreExecutors.directExecutor());
    }
}
