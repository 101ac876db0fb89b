package app.core;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;

// Stand-in for the Google Mobile Ads SDK's completed futures (not served).
public final class CompletedFuture {
    public static final FluentFuture EMPTY = FluentFuture.from(Futures.immediateFuture(null));

    private CompletedFuture() {
    }
}
