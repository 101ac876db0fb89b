package app.core;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

// Stand-in for the future helpers of a Firebase task chain: recover and transform a future.
public final class FutureChains {
    private FutureChains() {}

    public static ListenableFuture recover(ListenableFuture future, Class type, AsyncFunction fallback, Executor executor) {
        return Futures.catchingAsync(future, type, fallback, executor);
    }

    public static ListenableFuture transform(ListenableFuture future, AsyncFunction function, Executor executor) {
        return Futures.transformAsync(future, function, executor);
    }
}
