package app.core;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

// Stand-in for Guava's FluentFuture as the Google Mobile Ads SDK shades it (not served): forwards to
// the future it wraps.
public final class ChainedFuture extends ForwardingListenableFuture {
    private final ListenableFuture delegate;

    public ChainedFuture(ListenableFuture delegate) {
        this.delegate = delegate;
    }

    public static ChainedFuture wrap(Object future) {
        return future instanceof ChainedFuture ? (ChainedFuture) future : new ChainedFuture((ListenableFuture) future);
    }

    public static ChainedFuture from(Object future) {
        return wrap(future);
    }

    public FluentFuture fluent() {
        return FluentFuture.from(delegate);
    }

    @Override
    protected ListenableFuture delegate() {
        return delegate;
    }
}
