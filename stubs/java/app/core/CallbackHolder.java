package app.core;

/**
 * Stand-in for a future-callback holder (GMA / measurement): its target, label, and the values it
 * hands out.
 */
public class CallbackHolder {
    /** Kind 24: the ads player's audio sink builder, with its capabilities and processor chain. */
    public int kind;
    public Object primary;
    public Object secondary;

    public CallbackHolder() {
    }

    public CallbackHolder(int kind) {
        this.kind = kind;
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
