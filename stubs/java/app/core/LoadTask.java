package app.core;

import java.util.concurrent.Callable;

// Stand-in for the Google Mobile Ads SDK's load task of a client (not served; the SDK's load is
// not rebuilt).
public class LoadTask implements Callable {
    public final Object owner;
    public final int kind;

    public LoadTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
