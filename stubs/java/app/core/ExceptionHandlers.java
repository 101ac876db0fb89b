/*
 * The seven shared instances differ only by kind; apply throws for every kind and input.
 */
package app.core;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's error handlers of futures (by kind) (not rebuilt). */
public final class ExceptionHandlers implements Function, AsyncFunction {
    public static final ExceptionHandlers fallback = new ExceptionHandlers(0);
    public static final ExceptionHandlers HANDLER_EXECUTION = new ExceptionHandlers(1);
    public static final ExceptionHandlers HANDLER_LOCAL = new ExceptionHandlers(2);
    public static final ExceptionHandlers HANDLER_DEFAULT = new ExceptionHandlers(3);
    public static final ExceptionHandlers HANDLER_PROXY = new ExceptionHandlers(4);
    public static final ExceptionHandlers INFO_CONVERTER = new ExceptionHandlers(5);
    public static final ExceptionHandlers INFO_MAPPER = new ExceptionHandlers(6);
    public final int kind;

    public ExceptionHandlers(int kind) {
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
