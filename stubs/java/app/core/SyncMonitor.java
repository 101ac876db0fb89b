package app.core;

/** Stand-in for a monitor object a task synchronizes on. */
public class SyncMonitor {
}
