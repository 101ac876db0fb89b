package app.core;

// Stand-in for an ads SDK internal (not served): the event that hands its category and action to
// each EventLogger listener.
public final class EventCall implements ObjectSink {
    public final int kind;
    public final String category;
    public final String action;
    public final boolean flag;

    public EventCall(int kind, String category, String action, boolean flag) {
        this.kind = kind;
        this.category = category;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public void accept(Object target) {
        ((EventLogger) target).logEvent(category, action);
    }
}
