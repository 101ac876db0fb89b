package app.core;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Stand-in for Guava's Futures as the Google Mobile Ads SDK shades it (not served): runs on Guava's
// own Futures, takes the SDK's transforms as Guava functions and gives FluentFutures.
public final class FutureUtil {
    private FutureUtil() {
    }

    static AsyncFunction async(Object function) {
        if (function instanceof AsyncFunction) {
            return (AsyncFunction) function;
        }
        return input -> (ListenableFuture) ((AsyncTransform) function).apply(input);
    }

    static Function sync(Object function) {
        if (function instanceof Function) {
            return (Function) function;
        }
        return ((SyncFunction) function)::apply;
    }

    public static FluentFuture immediate(Object value) {
        return FluentFuture.from(Futures.immediateFuture(value));
    }

    public static FluentFuture immediateFailed(Throwable failure) {
        return FluentFuture.from(Futures.immediateFailedFuture(failure));
    }

    public static FluentFuture transform(Object input, Object function, Executor executor) {
        return FluentFuture.from(Futures.transform((ListenableFuture) input, sync(function), executor));
    }

    public static FluentFuture transformAsync(Object input, Object function, Executor executor) {
        return FluentFuture.from(Futures.transformAsync((ListenableFuture) input, async(function), executor));
    }

    /**
     * Unlike Guava's Futures.catching, which applies a plain Function to the caught exception,
     * this stub runs the fallback through Futures.catchingAsync, so the fallback must return a
     * future.
     */
    public static FluentFuture catching(Object input, Class exceptionType, Object fallback, Executor executor) {
        return FluentFuture.from(Futures.catchingAsync((ListenableFuture) input, exceptionType, async(fallback), executor));
    }

    public static FluentFuture withTimeout(Object input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return FluentFuture.from(Futures.withTimeout((ListenableFuture) input, time, unit, scheduler));
    }
}
