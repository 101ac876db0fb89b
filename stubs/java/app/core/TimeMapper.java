package app.core;

/** Stand-in for a sample-time to index mapper. */
public interface TimeMapper {
    long convertTimestamp(long timeUs);
}
