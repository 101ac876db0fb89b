package app.core;

// Stand-in for an internal class of a library (not served): StatusEvent.
public class StatusEvent {
    public StatusEvent(Object a0, int a1) {
    }
}
