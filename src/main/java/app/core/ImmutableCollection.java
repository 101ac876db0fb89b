package app.core;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Read-only base collection. Every mutator is final and throws UnsupportedOperationException, so
 * subclasses cannot make an instance mutable.
 */
public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartialView();

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    public abstract ImmutableList asList();

    public ImmutableList asImmutableList() {
        return asList();
    }

    /** Returns an iterator across the elements in this collection. */
    public abstract ReadOnlyIterator unmodifiableIterator();

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    public ReadOnlyIterator listIteratorFromStart() {
        return unmodifiableIterator();
    }

    @Override
    public abstract boolean contains(Object o);

    @Override
    public final Object[] toArray() {
        // Passing a zero-length Object[] makes toArray allocate an Object[] of exactly size().
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] other) {
        Objects.requireNonNull(other);
        int size = size();
        if (other.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                // When a backing array exists, its slice is copied directly, with the caller's
                // runtime array type.
                return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), other.getClass());
            }
            // Shrinking to length 0 first means the next copy only allocates. None of the caller's
            // elements are copied, since copyInto overwrites every slot anyway.
            if (other.length != 0) {
                other = Arrays.copyOf(other, 0);
            }
            other = Arrays.copyOf(other, size);
        } else if (other.length > size) {
            // A larger caller array gets null right after the last element, as Collection.toArray
            // requires.
            other[size] = null;
        }
        copyInto(0, other);
        return other;
    }

    /**
     * If this collection was created by wrapping an array, returns that array. Otherwise returns null.
     */
    public Object[] internalArray() {
        // Null makes toArray fall back to copyInto. The start and end methods are used only when
        // this is non-null.
        return null;
    }

    /** If this collection was created by wrapping an array, returns the index of this collection's first element. */
    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    /** If this collection was created by wrapping an array, returns one past the index of its last element. */
    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /**
     * Copies the contents of this immutable collection into the specified array at the specified offset.
     */
    public abstract int copyInto(int offset, Object[] dst);
}
