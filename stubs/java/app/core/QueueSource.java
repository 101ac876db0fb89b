package app.core;

/** Stand-in for a source of the media period queue. */
public interface QueueSource {
    ImmutableList getQueue();
}
