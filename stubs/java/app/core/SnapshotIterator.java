package app.core;

import java.util.ListIterator;

/** Stand-in for Guava's UnmodifiableListIterator. */
public interface SnapshotIterator extends ListIterator {
}
