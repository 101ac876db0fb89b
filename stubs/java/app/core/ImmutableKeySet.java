package app.core;

// Stand-in for Guava's RegularImmutableMap.KeySet with the copy's types: the keys of a map, viewed
// through the list of its keys.
public final class ImmutableKeySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient ImmutableList list;

    public ImmutableKeySet(ImmutableMap map, ImmutableList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public ReadOnlyIterator unmodifiableIterator() {
        return list.listIterator(0);
    }

    @Override
    public ImmutableList asList() {
        return list;
    }

    @Override
    public boolean contains(Object object) {
        return map.get(object) != null;
    }

    @Override
    public int copyInto(int offset, Object[] dst) {
        return list.copyInto(offset, dst);
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public int size() {
        return map.size();
    }
}
