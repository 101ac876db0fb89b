package app.core;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's fallback of a failed signal (by kind) (not rebuilt). */
public final class SignalFallback implements AsyncFunction {
    public final Object source;
    public final int kind;

    public SignalFallback(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
