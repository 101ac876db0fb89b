package app.core;

import java.util.concurrent.Callable;

/**
 * Stand-in for a future-callback holder (GMA / measurement): its target, label, and the values it
 * hands out.
 */
public class CallbackHolder implements Callable {
    /** Kind 24: the ads player's audio sink builder, with its capabilities and processor chain. */
    public int kind;
    public Object primary;
    public Object secondary;

    public CallbackHolder() {
    }

    public CallbackHolder(int kind) {
        this.kind = kind;
    }

    /** The ads SDK's signal request task of a host (primary) for a prefetch config (secondary). */
    public CallbackHolder(Object primary, int kind, Object secondary) {
        this.primary = primary;
        this.kind = kind;
        this.secondary = secondary;
    }

    @Override
    public Object call() {
        throw UnbuiltFactory.unbuilt(this);
    }

    /** Tink's key manager of a key type manager (primary) for a primitive class (secondary). */
    public CallbackHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public Object target;

    public Object timedLabel;
    public Object json;
    public Object item;
    public boolean done;
    public Throwable failure;

    public void complete() {
        done = true;
    }

    public void fail(Throwable t) {
        failure = t;
        done = true;
    }
}
