/*
 * Provides a read-only, random-access list on top of ImmutableCollection, with its queries built
 * from size() and get(). The static factories reject null elements and wrap arrays through
 * construct, which hands out the shared RegularImmutableList.EMPTY for zero elements. contains,
 * indexOf, equals and hashCode walk the elements by index, iterators come from FixedListIterator,
 * and the List mutators declared here throw UnsupportedOperationException.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared iterator over the empty list at position 0; emptyIterator refers to the same object.
     */
    public static final FixedListIterator EMPTY_ITR = new FixedListIterator(RegularImmutableList.EMPTY, 0);
    public static final FixedListIterator emptyIterator = EMPTY_ITR;

    /**
     * Returns the shared EMPTY for a count of zero; otherwise it wraps the array with count i.
     */
    public static RegularImmutableList construct(int i, Object[] objArr) {
        return i == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(i, objArr);
    }

    /**
     * A plain collection is copied with toArray and null-checked. An immutable one is reused
     * through its list view unless that view is partial, in which case its elements are copied
     * into a new array.
     */
    public static ImmutableList copyOf(Collection collection) {
        if (!(collection instanceof ImmutableCollection)) {
            Object[] array = collection.toArray();
            int length = array.length;
            Invoker.checkElementsNotNull(length, array);
            return construct(length, array);
        }
        ImmutableList asImmutableList = ((ImmutableCollection) collection).asImmutableList();
        if (!asImmutableList.isPartialView()) {
            return asImmutableList;
        }
        Object[] array2 = asImmutableList.toArray(ImmutableCollection.EMPTY_ARRAY);
        return construct(array2.length, array2);
    }

    @Override
    public final FixedListIterator listIterator(int i) {
        // The index is checked against size() first, and an empty list always gets the shared
        // EMPTY_ITR.
        Hooks.checkPositionIndex(i, size());
        return isEmpty() ? EMPTY_ITR : new FixedListIterator(this, i);
    }

    public static RegularImmutableList of(Object obj, Object obj2) {
        Object[] objArr = {obj, obj2};
        Invoker.checkElementsNotNull(2, objArr);
        return construct(2, objArr);
    }

    public static RegularImmutableList of(Long l, Long l2, Long l3, Long l4, Long l5) {
        Object[] objArr = {l, l2, l3, l4, l5};
        Invoker.checkElementsNotNull(5, objArr);
        return construct(5, objArr);
    }

    public static RegularImmutableList copyOfArray(Object[] objArr) {
        if (objArr.length == 0) {
            return RegularImmutableList.EMPTY;
        }
        // Cloning means later writes to the caller's array cannot change the list.
        objArr = (Object[]) objArr.clone();
        Invoker.checkElementsNotNull(objArr.length, objArr);
        return construct(objArr.length, objArr);
    }

    public static RegularImmutableList of(Object obj) {
        Object[] objArr = {obj};
        Invoker.checkElementsNotNull(1, objArr);
        return construct(1, objArr);
    }

    @Override
    public ImmutableList subList(int i, int i2) {
        // After the range check, a full range returns this list and an empty range returns the
        // shared EMPTY. With size 5, subList(1, 3) is a SubList that starts at 1 with length 2.
        Hooks.checkRange(i, i2, size());
        int i3 = i2 - i;
        return i3 == size() ? this : i3 == 0 ? RegularImmutableList.EMPTY : new SubList(this, i, i3);
    }

    @Override
    public final ReadOnlyIterator listIteratorFromStart() {
        return listIterator(0);
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes every element into objArr from offset i and returns the next free offset; size 3 at
     * offset 2 fills slots 2 to 4 and returns 5.
     */
    @Override
    public int copyInto(int i, Object[] objArr) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    /**
     * Equal only to a List of the same size whose elements are equal in order; random-access lists
     * are compared by index, and others by walking both iterators.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                if (!(list instanceof RandomAccess)) {
                    Iterator it = iterator();
                    Iterator it2 = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (!it2.hasNext()) {
                                return false;
                            }
                            if (!Equality.equal(it.next(), it2.next())) {
                                return false;
                            }
                        } else if (!it2.hasNext()) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                } else {
                    for (int i = 0; i < size; i++) {
                        if (!Equality.equal(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final ImmutableList asImmutableList() {
        return this;
    }

    /**
     * The double complement and the OR with 0 leave the sum unchanged, so each step is h = 31 * h
     * + element hash; elements hashing to 1 and 2 give (1*31+1)*31+2 = 994.
     */
    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = ~(~((get(i2).hashCode() + (i * 31)) | 0));
        }
        return i;
    }

    /**
     * A null argument returns -1 without scanning; lastIndexOf keeps the same rule while scanning
     * from the end.
     */
    @Override
    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
