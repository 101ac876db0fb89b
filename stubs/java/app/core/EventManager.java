package app.core;

/** Stand-in for the ads SDK's event manager (not rebuilt). */
public final class EventManager {
    public final EventSource source;
    public final Object component;

    public EventManager(EventSource source, Object component) {
        this.source = source;
        this.component = component;
    }
}
