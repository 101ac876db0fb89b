package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Stand-in for androidx.collection's MapCollections.KeySet as the copied ArraySet uses it: iterates
// the set's values by index and removes through the set.
public final class KeySetView {
    public final ArraySetView owner;
    public final int kind;

    public KeySetView(ArraySetView owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public Iterator iterator() {
        return new Iterator() {
            int index;
            boolean canRemove;

            @Override
            public boolean hasNext() {
                // Reads the live size each call; androidx.collection's iterator keeps a size taken
                // at creation, lowered on each remove.
                return index < owner.set.size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object value = owner.set.values[index++];
                canRemove = true;
                return value;
            }

            @Override
            public void remove() {
                if (!canRemove) {
                    throw new IllegalStateException();
                }
                owner.set.removeAt(--index);
                canRemove = false;
            }
        };
    }
}
