package app.core;

/** Stand-in for the ListenerSet event of an analytics callback, chosen by kind. */
public final class EventAction {
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }
}
