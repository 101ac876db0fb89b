package app.core;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

// Stand-in for the Google Mobile Ads SDK's copy of Guava's Futures, whose results are its fluent
// futures: each call is Guava's.
public final class FutureOps {
    private FutureOps() {}

    public static PendingResult immediate(Object value) {
        return PendingResult.of(Futures.immediateFuture(value));
    }

    public static PendingResult transform(ListenableFuture input, Function function, Executor executor) {
        return PendingResult.of(Futures.transform(input, function, executor));
    }

    public static PendingResult transformAsync(ListenableFuture input, AsyncFunction function, Executor executor) {
        return PendingResult.of(Futures.transformAsync(input, function, executor));
    }

    public static PendingResult catching(ListenableFuture input, Class type, Function fallback, Executor executor) {
        return PendingResult.of(Futures.catching(input, type, fallback, executor));
    }
}
