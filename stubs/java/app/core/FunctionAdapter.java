package app.core;

import com.google.common.util.concurrent.Futures;

// Stand-in for the Google Mobile Ads SDK's adapter of a synchronous function to an async one (not served).
public final class FunctionAdapter implements AsyncTransform {
    public final SyncFunction function;
    public final int kind;

    public FunctionAdapter(SyncFunction function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return Futures.immediateFuture(function.apply(input));
    }
}
