package app.core;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Stand-in for Guava's Futures as the Google Mobile Ads SDK shades it (not served): runs on Guava's
// own Futures, taking the SDK's async transforms as AsyncFunctions.
public final class FutureUtil {
    private FutureUtil() {
    }

    static AsyncFunction async(Object function) {
        if (function instanceof AsyncFunction) {
            return (AsyncFunction) function;
        }
        return input -> (ListenableFuture) ((AsyncTransform) function).apply(input);
    }

    public static ListenableFuture immediate(Object value) {
        return Futures.immediateFuture(value);
    }

    public static ListenableFuture immediateFailed(Throwable failure) {
        return Futures.immediateFailedFuture(failure);
    }

    public static ListenableFuture transformAsync(Object input, Object function, Executor executor) {
        return Futures.transformAsync((ListenableFuture) input, async(function), executor);
    }

    public static ListenableFuture transform(Object input, Object function, Executor executor) {
        Function sync = function instanceof Function ? (Function) function : ((SyncFunction) function)::apply;
        return Futures.transform((ListenableFuture) input, sync, executor);
    }

    public static ListenableFuture catching(Object input, Class exceptionType, Object fallback, Executor executor) {
        return Futures.catchingAsync((ListenableFuture) input, exceptionType, async(fallback), executor);
    }

    public static ListenableFuture withTimeout(Object input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return Futures.withTimeout((ListenableFuture) input, time, unit, scheduler);
    }
}
