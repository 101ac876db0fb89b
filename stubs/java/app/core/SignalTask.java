package app.core;

import java.util.concurrent.Callable;

/** Stand-in for a task of the ads SDK's signal collection (not rebuilt). */
public final class SignalTask implements Callable {
    public final Object source;
    public final Object argument;

    public SignalTask(Object source, int kind) {
        this.source = source;
        this.argument = kind;
    }

    public SignalTask(SignalRequest request, boolean enabled) {
        this.source = request;
        this.argument = enabled;
    }

    @Override
    public Object call() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
