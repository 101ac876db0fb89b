package app.core;

/** Stand-in for a holder of an event store and a target (and the ads SDK's service dispatcher). */
public class ChannelHolder {
    public Object store;
    public Object target;
    public Object dispatcher;
}
