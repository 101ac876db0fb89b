package app.core;

/** Stand-in for the SDK's event manager of the ads SDK (not rebuilt). */
public final class EventManager {
    public final EventSource source;
    public final AppComponent2 component;

    public EventManager(EventSource source, AppComponent2 component) {
        this.source = source;
        this.component = component;
    }
}
