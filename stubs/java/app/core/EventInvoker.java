package app.core;

/** Stand-in for ExoPlayer's ListenerSet.Event. */
public interface EventInvoker {
    void invoke(Object listener);
}
