/*
 * Reads one slot of a KeyValueArrays by index, returning a key, a value or an entry object
 * depending on the kind fixed at construction.
 */
package app.core;

public final class IndexedItemList extends IndexedIterator {
  public final KeyValueArrays list;
  public final int kind;

  public IndexedItemList(KeyValueArrays list, int kind) {
    super(list);
    this.kind = kind;
    this.list=list;
  }

  @Override
  public final Object get(int index) {
    int kind = this.kind;
    KeyValueArrays list=this.list;
    switch (kind) {
      case 0:
        Object[] keys = list.keys();
        // Kind 0 reads the keys array; an index outside it throws ArrayIndexOutOfBoundsException.
        return keys[index];
      case 1:
        // Kind 1 returns a new entry object on each call instead of a stored element.
        return new ArrayEntry(list, index);
      default:
        Object[] values = list.values();
        return values[index];
    }
  }
}
