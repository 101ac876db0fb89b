package app.core;

import java.util.concurrent.Callable;

/** Stand-in for a task of the ads SDK's signal collection (not rebuilt). */
public final class DefaultSignalCallable implements Callable {
    public final Object source;
    public final int kind;

    public DefaultSignalCallable(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object call() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
