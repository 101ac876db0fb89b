package app.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

// Stand-in for the Google Mobile Ads SDK's completed futures (not served).
public final class CompletedFuture {
    public static final ListenableFuture EMPTY = Futures.immediateFuture(null);

    private CompletedFuture() {
    }
}
