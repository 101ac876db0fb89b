package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Stand-in for androidx.collection's IndexBasedArrayIterator (internal in androidx): iterates a
// key-value array by index.
public abstract class IndexedIterator implements Iterator {
    public final int size;
    public int index;

    public IndexedIterator(KeyValueArrays list) {
        this.size = list.size();
    }

    public abstract Object get(int index);

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(index++);
    }
}
