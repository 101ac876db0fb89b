package app.core;

/** Stand-in for a list entry with a cached value at a position. */
public interface ListEntry {
    CachedValue getCachedValue();

    int getPosition();
}
