package app.core;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

// Stand-in for the Google Mobile Ads SDK's signal callbacks with a local fallback (not served; not
// rebuilt).
public class ForceLocalCallback implements AsyncFunction, Function {
    public final Object owner;
    public final Object arg;
    public final int kind;

    public ForceLocalCallback(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    public ForceLocalCallback(Object owner, Object arg, int kind) {
        this(owner, kind, arg);
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
