/*
 * Serializable key-value pair fixed at construction. Both getters return the stored references,
 * and setValue always throws UnsupportedOperationException, so the pair cannot be changed through
 * the Map.Entry interface.
 */
package app.core;

import java.io.Serializable;

public final class ImmutableEntry extends EntryBase implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        super(false, 0);
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
