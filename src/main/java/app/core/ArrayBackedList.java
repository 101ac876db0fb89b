/*
 * Presents count elements of an array it does not own as an immutable list, reading the slots at
 * offset, offset+2, offset+4 and so on; it reports itself as a partial view for that reason.
 */
package app.core;

import java.util.Objects;

/** Read-only view over every second element of an array, starting at an offset. */
public final class ArrayBackedList extends ImmutableList {
    public final transient int offset;
    public final transient Object[] array;
    public final transient int count;

    public ArrayBackedList(Object[] array, int offset, int count) {
        this.array = array;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public final Object get(int index) {
        Hooks.checkIndex(index, this.count);
        // With offset 1, index 3 reads array[7]; a null slot throws instead of being returned.
        return Objects.requireNonNull(this.array[this.offset + (index << 1)]);
    }

    @Override
    public final ImmutableList asList() {
        return this;
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
