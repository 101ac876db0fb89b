package app.core;

/** Stand-in for a forwarder of ExoPlayer events to a collector. */
public class EventForwarder {
    public Object collector;
}
