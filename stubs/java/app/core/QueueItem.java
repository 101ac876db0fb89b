package app.core;

/** Stand-in for an item of a blocking queue. */
public class QueueItem {
}
