package app.core;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

// Stand-in for the Google Mobile Ads SDK's copy of Guava's Futures, whose results are fluent
// futures: each call is Guava's.
public final class FutureOps {
    private FutureOps() {}

    public static FluentFuture immediate(Object value) {
        return FluentFuture.from(Futures.immediateFuture(value));
    }

    public static FluentFuture transform(ListenableFuture input, Function function, Executor executor) {
        return FluentFuture.from(Futures.transform(input, function, executor));
    }

    public static FluentFuture transformAsync(ListenableFuture input, AsyncFunction function, Executor executor) {
        return FluentFuture.from(Futures.transformAsync(input, function, executor));
    }

    public static FluentFuture catching(ListenableFuture input, Class type, Function fallback, Executor executor) {
        return FluentFuture.from(Futures.catching(input, type, fallback, executor));
    }
}
