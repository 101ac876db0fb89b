/*
 * List contract extended with snapshot, seal and token operations and a list iterator typed as
 * SnapshotIterator. Its factory returns a Copy, which copies the given collection once and rejects
 * every change.
 */
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface SnapshotList extends List {
  List snapshot();

  void seal();

  Object token();

  SnapshotIterator listIterator(int index);

  /**
   * An unmodifiable copy of the items, in their iteration order.
   */
  static SnapshotList copyOf(Collection items) {
    return new Copy(items);
  }

  /** The unmodifiable copy returned by copyOf; it is its own snapshot and token. */
  final class Copy extends AbstractList implements SnapshotList {
    /**
     * Copied in the constructor, so later changes to the source collection do not show;
     * AbstractList's inherited add, set and remove throw UnsupportedOperationException.
     */
    private final ArrayList items;

    Copy(Collection items) {
      this.items = new ArrayList(items);
    }

    @Override
    public Object get(int index) {
      return items.get(index);
    }

    @Override
    public int size() {
      return items.size();
    }

    @Override
    public List snapshot() {
      return this;
    }

    @Override
    public void seal() {
      // A copy counts as sealed from the start, so sealing it throws.
      throw new UnsupportedOperationException("already sealed");
    }

    @Override
    public Object token() {
      return this;
    }

    @Override
    public SnapshotIterator listIterator(int index) {
      // Wraps AbstractList's iterator as a SnapshotIterator; movement delegates to it, while
      // remove, set and add always throw.
      java.util.ListIterator it = super.listIterator(index);
      return new SnapshotIterator() {
        public boolean hasNext() { return it.hasNext(); }
        public Object next() { return it.next(); }
        public boolean hasPrevious() { return it.hasPrevious(); }
        public Object previous() { return it.previous(); }
        public int nextIndex() { return it.nextIndex(); }
        public int previousIndex() { return it.previousIndex(); }
        public void remove() { throw new UnsupportedOperationException(); }
        public void set(Object o) { throw new UnsupportedOperationException(); }
        public void add(Object o) { throw new UnsupportedOperationException(); }
      };
    }
  }
}
