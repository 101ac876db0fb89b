package app.core;

import java.util.Map;
import java.util.Objects;

// Stand-in for androidx.collection's map entry at an index (internal in androidx): a read-only view
// of one key and value.
public final class ArrayEntry implements Map.Entry {
    public final KeyValueArrays list;
    public final int index;

    public ArrayEntry(KeyValueArrays list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return list.keys()[index];
    }

    @Override
    public Object getValue() {
        return list.values()[index];
    }

    /**
     * Throws here, unlike androidx's entry, whose setValue stores the value at this index and
     * returns the old one.
     */
    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) o;
        return Objects.equals(e.getKey(), getKey()) && Objects.equals(e.getValue(), getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }
}
