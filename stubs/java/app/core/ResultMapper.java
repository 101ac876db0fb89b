package app.core;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's mappers of signal results (by kind) (not rebuilt). */
public final class ResultMapper implements Function, AsyncFunction {
    public static final ResultMapper packageInfo = new ResultMapper(0);
    public static final ResultMapper stringValue = new ResultMapper(1);
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
