package app.core;

/** Stand-in for a holder of an event store and a target. */
public class ChannelHolder {
    public Object store;
    public Object target;
}
