package app.core;

import java.util.List;
import java.util.concurrent.Callable;

// Stand-in for the Google Mobile Ads SDK's combiner of signal futures (not served; the SDK's
// signals are not rebuilt).
public class CombineTask implements Callable {
    public final List futures;
    public final int kind;
    public final Object request;

    public CombineTask(List futures, int kind, Object request) {
        this.futures = futures;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public Object call() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
