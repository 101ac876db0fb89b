/*
 * An immutable list over the first size slots of its array; size and internalArrayEnd report size,
 * not the array's length.
 */
package app.core;

// Stand-in for Guava's RegularImmutableList as copied (package-private in Guava): an immutable
// list over the first size elements of an array.
public class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final int size;
    public final Object[] array;

    public RegularImmutableList(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    @Override
    public Object get(int index) {
        Hooks.checkIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public Object[] internalArray() {
        return array;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int internalArrayEnd() {
        return size;
    }

    @Override
    public ImmutableList asList() {
        return this;
    }

    @Override
    public ReadOnlyIterator unmodifiableIterator() {
        return listIterator(0);
    }
}
