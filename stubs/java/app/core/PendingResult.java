package app.core;

import com.google.common.util.concurrent.ListenableFuture;

// Stand-in for the Google Mobile Ads SDK's fluent future (its copy of Guava's FluentFuture, whose
// constructor is not public): a future that completes as the given future does.
public class PendingResult extends PendingFuture {
    public static PendingResult of(ListenableFuture future) {
        PendingResult result = new PendingResult();
        result.setFuture(future);
        return result;
    }
}
