package app.core;

// Stand-in for Guava's ImmutableList.SubList as copied: a view of length elements of a list from
// an offset.
public class SubList extends ImmutableList {
    public final ImmutableList parent;
    public final int offset;
    public final int length;

    public SubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        Hooks.checkIndex(index, length);
        return parent.get(index + offset);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean isPartialView() {
        return true;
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
