package app.core;

/** Stand-in for a datatransport transport context. */
public class EventContext {
}
