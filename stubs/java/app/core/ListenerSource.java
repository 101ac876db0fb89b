package app.core;

/** Stand-in for a source that listeners are added to. */
public interface ListenerSource {
    void addListener(Object listener);
}
