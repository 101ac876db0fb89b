package app.core;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the SDK's error handlers of futures (by kind) of the ads SDK (not rebuilt). */
public final class ExceptionHandlers implements Function, AsyncFunction {
    public static final ExceptionHandlers fallback = new ExceptionHandlers(0);
    public final int kind;

    public ExceptionHandlers(int kind) {
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
