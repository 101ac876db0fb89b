package app.core;

import java.util.AbstractMap;
import java.util.Map;

// Stand-in for Guava's RegularImmutableMap.EntrySet with the copy's types: the entries of a map,
// built from its alternating keys and values.
public final class ImmutableEntrySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient Object[] alternatingEntries;
    public final transient int size;

    public ImmutableEntrySet(ImmutableMap map, Object[] alternatingEntries, int size) {
        this.map = map;
        this.alternatingEntries = alternatingEntries;
        this.size = size;
    }

    @Override
    public ReadOnlyIterator unmodifiableIterator() {
        return asList().listIterator(0);
    }

    @Override
    public ImmutableList asList() {
        return new ImmutableList() {
            @Override
            public Object get(int index) {
                Hooks.checkIndex(index, size);
                return new AbstractMap.SimpleImmutableEntry(alternatingEntries[2 * index], alternatingEntries[2 * index + 1]);
            }

            @Override
            public int size() {
                return size;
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
        };
    }

    @Override
    public boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            return value != null && value.equals(map.get(key));
        }
        return false;
    }

    @Override
    public int copyInto(int offset, Object[] dst) {
        return asList().copyInto(offset, dst);
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public int size() {
        return size;
    }
}
