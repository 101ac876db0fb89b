package app.core;

import java.util.Iterator;

// Stand-in for Guava's UnmodifiableIterator as copied: an iterator that does not remove.
public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
