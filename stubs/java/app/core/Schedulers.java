package app.core;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's functions applied to futures (by kind) (not rebuilt). */
public final class Schedulers implements Function, AsyncFunction {
    public static final Schedulers FALLBACK = new Schedulers(0);
    public static final Schedulers BACKGROUND = new Schedulers(1);
    public static final Schedulers IDENTITY = new Schedulers(2);
    public final int kind;

    public Schedulers(int kind) {
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
