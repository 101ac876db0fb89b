package app.core;

// Stand-in for Guava's UnmodifiableListIterator as copied: a read-only iterator of a list from a
// start position.
public abstract class IteratorView extends ReadOnlyIterator {
    public final int start;

    public IteratorView(int start) {
        this.start = start;
    }
}
