package app.core;

import java.util.NoSuchElementException;

// Stand-in for Guava's Iterators.SingletonIterator (private in Guava): gives its one element once.
public final class SingletonIterator extends ReadOnlyIterator {
    private Object value;
    private boolean done;

    public SingletonIterator(Object value) {
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        Object result = value;
        value = null;
        return result;
    }
}
