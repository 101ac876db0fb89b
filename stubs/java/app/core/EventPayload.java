package app.core;

/** Stand-in for datatransport's EventInternal. */
public class EventPayload {
}
