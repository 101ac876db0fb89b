package app.core;

/** Stand-in for ExoPlayer's ListenerSet.Event. */
public interface ListenerEvent {
    void invoke(Object listener);
}
