package app.core;

import java.util.NoSuchElementException;

// Stand-in for the iterator of the Google Mobile Ads SDK's empty ImmutableList copy.
public final class FrozenListIterator extends IteratorView {
    public FrozenListIterator() {
        super(0);
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
