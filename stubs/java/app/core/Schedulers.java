package app.core;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the SDK's functions applied to futures (by kind) of the ads SDK (not rebuilt). */
public final class Schedulers implements Function, AsyncFunction {
    public static final Schedulers FALLBACK = new Schedulers(0);
    public final int kind;

    public Schedulers(int kind) {
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
