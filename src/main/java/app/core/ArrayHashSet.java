/*
 * Stores a set of objects in two parallel arrays: one holds hash codes in the order
 * ContainerHelpers.binarySearch searches, and the other holds the elements. A lookup
 * binary-searches for the hash and then scans the run of equal hashes for an equals match, and
 * null is stored under hash 0. add, remove and removeAt shift entries to keep that order, growing
 * or shrinking the arrays as they go. Arrays of length 4 and 8 are pooled in static free lists
 * that every instance shares under the class lock: recycleArrays pushes arrays onto them and
 * allocateArrays pops them off. iterator builds its views lazily and caches them.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArrayHashSet implements Collection, Set
{
    /**
     * Zero-length arrays shared by every empty set; the pool never takes them, because
     * recycleArrays only accepts lengths 8 and 4.
     */
    public static final int[] EMPTY_HASHES = new int[0];
    public static final Object[] EMPTY_VALUES = new Object[0];
    /**
     * Head of a singly linked free list of length-8 value arrays. Slot 0 of each node links to the
     * next pooled array and slot 1 holds its matching hash array, and spareBigCount caps the list
     * at 10.
     */
    public static Object[] spareBigArrays;
    public static int spareBigCount;
    /**
     * The same free list for length-4 arrays, also capped at 10.
     */
    public static Object[] spareSmallArrays;
    public static int spareSmallCount;
    /**
     * Created on the first iterator call and reused after that.
     */
    public ArraySetView collectionView;
    /**
     * hashes[i] is the hash of values[i]; only the first size entries of either array are
     * meaningful.
     */
    public int[] hashes;
    public Object[] values;
    public int size;
    
    /**
     * A capacity of 0 shares the empty arrays instead of allocating. Any other capacity goes
     * through allocateArrays, so a capacity of 4 or 8 may reuse pooled arrays.
     */
    public ArrayHashSet(final int n) {
        if (n == 0) {
            this.hashes = ArrayHashSet.EMPTY_HASHES;
            this.values = ArrayHashSet.EMPTY_VALUES;
        }
        else {
            this.allocateArrays(n);
        }
        this.size = 0;
    }
    
    /**
     * Only arrays of length 8 or 4 are pooled, and only while that pool holds fewer than 10; any
     * other array is left to the garbage collector. n is how many value slots may still hold
     * references.
     */
    public static void recycleArrays(final int[] array, final Object[] array2, final int n) {
        if (array.length == 8) {
            synchronized (ArrayHashSet.class) {
                if (ArrayHashSet.spareBigCount < 10) {
                    // The value array itself becomes the list node: slot 0 links the old head,
                    // slot 1 keeps the hash array, and slots 2 to n-1 are nulled so a pooled array
                    // holds no elements.
                    array2[0] = ArrayHashSet.spareBigArrays;
                    array2[1] = array;
                    for (int i = n - 1; i >= 2; --i) {
                        array2[i] = null;
                    }
                    ArrayHashSet.spareBigArrays = array2;
                    ++ArrayHashSet.spareBigCount;
                }
            }
            return;
        }
        if (array.length == 4) {
            synchronized (ArrayHashSet.class) {
                if (ArrayHashSet.spareSmallCount < 10) {
                    array2[0] = ArrayHashSet.spareSmallArrays;
                    array2[1] = array;
                    for (int j = n - 1; j >= 2; --j) {
                        array2[j] = null;
                    }
                    ArrayHashSet.spareSmallArrays = array2;
                    ++ArrayHashSet.spareSmallCount;
                }
            }
        }
    }
    
    /**
     * Finds the slot that holds null, which is stored under hash 0. A negative result is the
     * complement of the index where a null would be inserted.
     */
    public final int indexOfNullValue() {
        final int size = this.size;
        if (size == 0) {
            return -1;
        }
        // A negative result means no hash 0 exists, and the value is already the encoded insertion
        // point that add expects.
        final int l = ContainerHelpers.binarySearch(size, 0, this.hashes);
        if (l < 0) {
            return l;
        }
        if (this.values[l] == null) {
            return l;
        }
        int n;
        // Several elements can share hash 0, so the scan goes forward and then backward through
        // the adjacent run of equal hashes to find the null.
        for (n = l + 1; n < size && this.hashes[n] == 0; ++n) {
            if (this.values[n] == null) {
                return n;
            }
        }
        for (int n2 = l - 1; n2 >= 0 && this.hashes[n2] == 0; --n2) {
            if (this.values[n2] == null) {
                return n2;
            }
        }
        // Not found: returns the complement of the slot just past the run, so a new entry lands
        // after its equal-hash neighbours.
        return ~n;
    }
    
    /**
     * Same lookup as indexOfNullValue, but for a non-null o with hash n, matched by o.equals.
     * Example: hashes {3, 7, 7, 9} with o at index 1. If the search lands on 2, the forward scan
     * stops at 9 and the backward scan finds 1; if o is absent, the result is ~3.
     */
    public final int indexOfValue(final int n, final Object o) {
        final int size = this.size;
        if (size == 0) {
            return -1;
        }
        final int l = ContainerHelpers.binarySearch(size, n, this.hashes);
        if (l < 0) {
            return l;
        }
        if (o.equals(this.values[l])) {
            return l;
        }
        int n2;
        for (n2 = l + 1; n2 < size && this.hashes[n2] == n; ++n2) {
            if (o.equals(this.values[n2])) {
                return n2;
            }
        }
        for (int n3 = l - 1; n3 >= 0 && this.hashes[n3] == n; --n3) {
            if (o.equals(this.values[n3])) {
                return n3;
            }
        }
        return ~n2;
    }
    
    /**
     * Removes the entry at index n and keeps the order of the rest. Removing the last remaining
     * element returns the arrays to the pool and falls back to the shared empty arrays.
     */
    public final void removeAt(final int n) {
        final Object[] oldValues = this.values;
        final Object o = oldValues[n];
        final int size = this.size;
        final int[] hashes = this.hashes;
        if (size <= 1) {
            recycleArrays(hashes, oldValues, size);
            this.hashes = ArrayHashSet.EMPTY_HASHES;
            this.values = ArrayHashSet.EMPTY_VALUES;
            this.size = 0;
            return;
        }
        final int length = hashes.length;
        final int n2 = 8;
        // Shrinks when the capacity exceeds 8 and less than a third of it is used. The new
        // capacity is 1.5 times the current size, but never below 8. Example: size 10 in capacity
        // 36 gives 15, and size 7 in capacity 24 gives 8.
        if (length > 8 && size < hashes.length / 3) {
            int size2;
            if (size > 8) {
                size2 = size + (size >> 1);
            }
            else {
                size2 = n2;
            }
            this.allocateArrays(size2);
            --this.size;
            // Copies the entries before n and after n into the new arrays, which closes the gap
            // left by the removed entry.
            if (n > 0) {
                System.arraycopy(hashes, 0, this.hashes, 0, n);
                System.arraycopy(oldValues, 0, this.values, 0, n);
            }
            if (n < this.size) {
                final int n3 = n + 1;
                System.arraycopy(hashes, n3, this.hashes, n, this.size - n);
                System.arraycopy(oldValues, n3, this.values, n, this.size - n);
            }
        }
        else {
            --this.size;
            if (n < this.size) {
                final int n4 = n + 1;
                System.arraycopy(hashes, n4, hashes, n, this.size - n);
                final Object[] values = this.values;
                System.arraycopy(values, n4, values, n, this.size - n);
            }
            // Clears the vacated last slot so the array keeps no stale reference.
            this.values[this.size] = null;
        }
    }
    
    /**
     * Returns false without any change if an equal element, or null, is already present. Otherwise
     * it inserts at the complement of the lookup result, which keeps the hash order.
     */
    public final boolean add(final Object o) {
        int hashCode;
        int indexOfNullValue;
        if (o == null) {
            hashCode = 0;
            indexOfNullValue = this.indexOfNullValue();
        }
        else {
            hashCode = o.hashCode();
            indexOfNullValue = this.indexOfValue(hashCode, o);
        }
        if (indexOfNullValue >= 0) {
            return false;
        }
        final int n = ~indexOfNullValue;
        final int size = this.size;
        final int[] hashes = this.hashes;
        // Grows when full: to 4 from below 4, to 8 from a size of 4 to 7, and by half otherwise.
        // Example: size 8 grows to 12, and the empty set grows to 4.
        if (size >= hashes.length) {
            int n2;
            if (size >= 8) {
                n2 = size + (size >> 1);
            }
            else if (size >= 4) {
                n2 = 8;
            }
            else {
                n2 = 4;
            }
            final Object[] values = this.values;
            this.allocateArrays(n2);
            final int[] hashes2 = this.hashes;
            if (hashes2.length > 0) {
                System.arraycopy(hashes, 0, hashes2, 0, hashes.length);
                System.arraycopy(values, 0, this.values, 0, values.length);
            }
            // The old arrays go back to the pool after their contents are copied. Lengths other
            // than 4 and 8, including the empty arrays, are ignored.
            recycleArrays(hashes, values, this.size);
        }
        final int size2 = this.size;
        // Shifts the tail right by one to open slot n.
        if (n < size2) {
            final int[] hashes3 = this.hashes;
            System.arraycopy(hashes3, n, hashes3, n + 1, size2 - n);
            final Object[] values2 = this.values;
            System.arraycopy(values2, n, values2, n + 1, this.size - n);
        }
        this.hashes[n] = hashCode;
        this.values[n] = o;
        ++this.size;
        return true;
    }
    
    /**
     * Grows once to exactly the current size plus the incoming count, then adds the elements one
     * by one; duplicates leave the extra slots unused. Returns true if any element was new.
     */
    public final boolean addAll(final Collection collection) {
        final int size = this.size;
        final int n = collection.size() + size;
        final int[] hashes = this.hashes;
        if (hashes.length < n) {
            final Object[] values = this.values;
            this.allocateArrays(n);
            final int size2 = this.size;
            if (size2 > 0) {
                System.arraycopy(hashes, 0, this.hashes, 0, size2);
                System.arraycopy(values, 0, this.values, 0, this.size);
            }
            recycleArrays(hashes, values, this.size);
        }
        final Iterator iterator = collection.iterator();
        boolean b = false;
        while (iterator.hasNext()) {
            b |= this.add(iterator.next());
        }
        return b;
    }
    
    /**
     * Lengths 8 and 4 first try to pop a pooled pair under the class lock, clearing the link and
     * hash slots before use. Any other length, or an empty pool, allocates fresh arrays.
     */
    public final void allocateArrays(final int n) {
        if (n == 8) {
            synchronized (ArrayHashSet.class) {
                final Object[] spareBigArrays = ArrayHashSet.spareBigArrays;
                if (spareBigArrays != null) {
                    this.values = spareBigArrays;
                    ArrayHashSet.spareBigArrays = (Object[])spareBigArrays[0];
                    this.hashes = (int[])spareBigArrays[1];
                    spareBigArrays[1] = null;
                    spareBigArrays[0] = null;
                    --ArrayHashSet.spareBigCount;
                    return;
                }
            }
        }
        if (n == 4) {
            synchronized (ArrayHashSet.class) {
                final Object[] spareSmallArrays = ArrayHashSet.spareSmallArrays;
                if (spareSmallArrays != null) {
                    this.values = spareSmallArrays;
                    ArrayHashSet.spareSmallArrays = (Object[])spareSmallArrays[0];
                    this.hashes = (int[])spareSmallArrays[1];
                    spareSmallArrays[1] = null;
                    spareSmallArrays[0] = null;
                    --ArrayHashSet.spareSmallCount;
                    return;
                }
            }
        }
        this.hashes = new int[n];
        this.values = new Object[n];
    }
    
    public final void clear() {
        final int size = this.size;
        if (size != 0) {
            recycleArrays(this.hashes, this.values, size);
            this.hashes = ArrayHashSet.EMPTY_HASHES;
            this.values = ArrayHashSet.EMPTY_VALUES;
            this.size = 0;
        }
    }
    
    public final boolean contains(final Object o) {
        int n;
        if (o == null) {
            n = this.indexOfNullValue();
        }
        else {
            n = this.indexOfValue(o.hashCode(), o);
        }
        return n >= 0;
    }
    
    public final boolean containsAll(final Collection collection) {
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!this.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Equal when the other object is a Set with the same size that contains each element. A
     * ClassCastException or NullPointerException from the other set's contains counts as not
     * equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Set) {
            final Set set = (Set)o;
            if (this.size != set.size()) {
                return false;
            }
            int i = 0;
            while (i < this.size) {
                try {
                    final boolean contains = set.contains(this.values[i]);
                    if (!contains) {
                        return false;
                    }
                    ++i;
                    continue;
                }
                catch (final ClassCastException ex) {}
                catch (final NullPointerException ex2) {}
                return false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Sum of the stored hashes, with null counting as 0, which equals the sum of element hash
     * codes that the Set contract requires.
     */
    @Override
    public final int hashCode() {
        final int[] hashes = this.hashes;
        final int size = this.size;
        int i = 0;
        int n = 0;
        while (i < size) {
            n += hashes[i];
            ++i;
        }
        return n;
    }
    
    public final boolean isEmpty() {
        return this.size <= 0;
    }
    
    /**
     * The collection view and its key-set view are built on the first call and cached in
     * collectionView for later calls.
     */
    @Override
    public final Iterator iterator() {
        if (this.collectionView == null) {
            this.collectionView = new ArraySetView(this, 1);
        }
        final ArraySetView collectionView = this.collectionView;
        if (collectionView.keySet == null) {
            collectionView.keySet = new KeySetView(collectionView, 1);
        }
        return ((KeySetView) collectionView.keySet).iterator();
    }
    
    public final boolean remove(final Object o) {
        int indexOfNullValue;
        if (o == null) {
            indexOfNullValue = this.indexOfNullValue();
        }
        else {
            indexOfNullValue = this.indexOfValue(o.hashCode(), o);
        }
        if (indexOfNullValue >= 0) {
            this.removeAt(indexOfNullValue);
            return true;
        }
        return false;
    }
    
    public final boolean removeAll(final Collection collection) {
        final Iterator iterator = collection.iterator();
        boolean b = false;
        while (iterator.hasNext()) {
            b |= this.remove(iterator.next());
        }
        return b;
    }
    
    /**
     * Walks from the end so the shift done by removeAt never moves an unvisited element into an
     * index already passed.
     */
    public final boolean retainAll(final Collection collection) {
        boolean b = false;
        for (int i = this.size - 1; i >= 0; --i) {
            if (!collection.contains(this.values[i])) {
                this.removeAt(i);
                b = true;
            }
        }
        return b;
    }
    
    @Override
    public final int size() {
        return this.size;
    }
    
    public final Object[] toArray() {
        final int size = this.size;
        final Object[] array = new Object[size];
        System.arraycopy(this.values, 0, array, 0, size);
        return array;
    }
    
    /**
     * Allocates an array of the argument's component type when the given array is too short. When
     * it is longer, the slot after the last element is set to null, as the Collection contract
     * describes.
     */
    public final Object[] toArray(final Object[] array) {
        Object[] array2;
        if (array.length < this.size) {
            array2 = (Object[])Array.newInstance(array.getClass().getComponentType(), this.size);
        }
        else {
            array2 = array;
        }
        System.arraycopy(this.values, 0, array2, 0, this.size);
        final int length = array2.length;
        final int size = this.size;
        if (length > size) {
            array2[size] = null;
        }
        return array2;
    }
    
    public final String toString() {
        if (this.isEmpty()) {
            return "{}";
        }
        // The initial capacity guesses 14 characters per element. An element that is this set
        // prints as (this Set), so a set that contains itself does not recurse forever.
        final StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            final Object o = this.values[i];
            if (o != this) {
                sb.append(o);
            }
            else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
