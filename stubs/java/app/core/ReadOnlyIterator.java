package app.core;

// Stand-in for an internal class of Guava (not served): ReadOnlyIterator.
public abstract class ReadOnlyIterator {
}
