package app.core;

import java.util.Iterator;

// Stand-in for the iterator a NamedIterable hands out (the library's own iterator is not in the
// tree).
public final class NamedIterator implements Iterator {
    public final NamedIterable owner;

    public NamedIterator(NamedIterable owner) {
        this.owner = owner;
    }

    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException("NamedIterator: the library is not rebuilt");
    }

    @Override
    public Object next() {
        throw new UnsupportedOperationException("NamedIterator: the library is not rebuilt");
    }
}
