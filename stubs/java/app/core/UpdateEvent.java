package app.core;

/** Stand-in for an update event posted to a handler thread. */
public class UpdateEvent {
}
