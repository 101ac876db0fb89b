package app.core;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

// Stand-in for the Google Mobile Ads SDK's shared future functions (not served): UNWRAP fails with
// the cause of the exception it is given.
public final class FutureFunctions {
    public static final AsyncFunction UNWRAP = e -> Futures.immediateFailedFuture(((Throwable) e).getCause());

    private FutureFunctions() {
    }
}
