/*
 * Read-only ListIterator over an ImmutableList that moves a cursor between 0 and a size fixed at
 * construction, reading elements by index through getItem. next() reads at the cursor and then
 * advances it, while previous() steps back first and then reads, so the cursor always sits between
 * elements. add and set always throw UnsupportedOperationException.
 */
package app.core;

import java.util.ListIterator;

public final class FixedListIterator extends IteratorView implements ListIterator {
    public final int size;
    /**
     * Index of the element next() would return; previousIndex is cursor - 1, so it is -1 at the
     * start.
     */
    public int cursor;
    public final ImmutableList list;

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        boolean value = (this.cursor < this.size) ? true: false;
        return value;
    }

    @Override
    public final boolean hasPrevious() {
        boolean value = (this.cursor > 0) ? true: false;
        return value;
    }

    public final Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public final Object next() {
        Object result;
        if(hasNext()) {
            // Post-increment: with cursor 0, element 0 is read and the cursor becomes 1.
            result = getItem(this.cursor++);
        }
        else {
            result = null;
            // At the end of the list the failure is delegated, and null is returned only if that
            // call returns.
            IterationErrors.noSuchElement();
        }

         return result;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        Object result;
        if(hasPrevious()) {
        // Pre-decrement: with cursor 3 on a three-element list, element 2 is read and the cursor
        // becomes 2.
        result = getItem(--this.cursor);
        }
        else {
            result = null;
            IterationErrors.noSuchElement();
        }

        return result;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
       throw new UnsupportedOperationException();
    }

    public FixedListIterator(ImmutableList source, int pos) {
        super(0);
        this.list = source;
        // The size is captured once, so hasNext compares against this snapshot rather than asking
        // the list again.
        int count = source.size();
        Checks.checkPosition(pos, count);
        this.size = count;
        this.cursor = pos;
    }
}
