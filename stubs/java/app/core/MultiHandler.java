package app.core;

import com.google.common.util.concurrent.AbstractFuture;

// Stand-in for the Google Mobile Ads SDK's load handler of an ad web view (not served).
public class MultiHandler {
    public final AbstractFuture future;
    public final int kind;
    public Object requestFactory;

    public MultiHandler(AbstractFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }
}
