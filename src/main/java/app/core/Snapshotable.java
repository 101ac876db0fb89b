package app.core;

/**
 * Contract for types that can produce a state snapshot.
 */
public interface Snapshotable {

    /** @return whether this implementation is currently enabled. */
    boolean isEnabled();

    /** Returns a snapshot of the current state. */
    StateSnapshot snapshot();
}
