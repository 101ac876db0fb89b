package app.core;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's functions that finish a built link (not rebuilt). */
public final class LinkResultFunction implements Function, AsyncFunction {
    public final String link;
    public final int kind;

    public LinkResultFunction(String link, int kind) {
        this.link = link;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
