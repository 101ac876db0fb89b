package app.core;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

// Stand-in for the future helpers of a Firebase task chain: recover and transform a future
// (Guava's catchingAsync and transformAsync).
public final class FutureChains {
    private FutureChains() {}

    public static PendingResult recover(ListenableFuture future, Class type, AsyncFunction fallback, Executor executor) {
        return PendingResult.of(Futures.catchingAsync(future, type, fallback, executor));
    }

    public static PendingResult transform(ListenableFuture future, AsyncFunction function, Executor executor) {
        return PendingResult.of(Futures.transformAsync(future, function, executor));
    }
}
