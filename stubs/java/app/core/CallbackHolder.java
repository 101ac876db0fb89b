package app.core;

/**
 * Stand-in for a future-callback holder (GMA / measurement): its target, label, and the values it
 * hands out.
 */
public class CallbackHolder {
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
