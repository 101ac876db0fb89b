package app.core;

/**
 * Stand-in for the listener of a device-signal task of the ads SDK (the ads service is not
 * rebuilt).
 */
public final class TaskListener {
}
