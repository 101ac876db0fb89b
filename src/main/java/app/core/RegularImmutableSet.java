/*
 * Immutable hash set that keeps its elements in an array for iteration and copying, plus a
 * separate open-addressed table for contains. Because contains masks each probe index with mask
 * and stops at a null slot, mask has to fit the table length and the table must contain a null
 * slot. hash is the precomputed hashCode, and count bounds every read of elements.
 */
package app.core;

public final class RegularImmutableSet extends ImmutableSet {
    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int count;
    public static final Object[] EMPTY_ARRAY;
    public static final RegularImmutableSet EMPTY_SET;

    static {
        EMPTY_ARRAY = new Object[0];
        // Shared empty instance with hash 0, mask 0 and count 0, using the same zero-length array
        // for both elements and table.
        EMPTY_SET = new RegularImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    }

    public RegularImmutableSet(int hash, int mask, int count, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.count = count;
    }

    @Override
    public ReadOnlyIterator unmodifiableIterator() {
        // Iterates through an asList view from index 0, so iteration follows the order of
        // elements.
        return asList().listIterator(0);
    }

    @Override
    public Object[] internalArray() {
        return this.elements;
    }

    @Override
    public boolean contains(Object target) {
        // A null target or an empty table returns false at once; EMPTY_SET always takes this path.
        if (target != null && this.table.length != 0) {
            // open addressing: probe from the smeared hash until a match or an empty slot
            int index = MathUtil.smearedHash(target);
            while (true) {
                // Masking at each step wraps the probe around the table; with mask 7, the probe
                // after index 7 continues at 0.
                index &= mask;
                Object entry = this.table[index];
                // An empty slot ends the probe chain, so the target is absent.
                if (entry == null) {
                    return false;
                }
                if (entry.equals(target)) {
                    return true;
                }
                index += 1;
            }

        }
        return false;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int internalArrayEnd() {
        return count;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int hashCode() {
        // Returns the stored hash as given, without recomputing it from the elements.
        return hash;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public int copyInto(int position, Object[] destination) {
        // Copies the first count elements to destination starting at position and returns the
        // index just past them; position 3 with count 4 returns 7.
        System.arraycopy(elements, 0, destination, position, count);
        return position + count;
    }

    @Override
    public ImmutableList asList() {
        Object[] arrayOfObjects = elements;
        return ImmutableList.construct(count, arrayOfObjects);
    }
}
