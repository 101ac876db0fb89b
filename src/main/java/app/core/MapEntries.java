/*
 * Wraps a set of map entries so that iteration goes through EntryIterator while the size comes
 * straight from the wrapped set. AbstractSet builds the other set operations on these two methods.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** The entries of a FieldMap, in document order. */
public final class MapEntries extends AbstractSet<Map.Entry<String, ParsedBody>> {
    public final Set<Map.Entry<String, ParsedBody>> entries;

    public MapEntries(Set<Map.Entry<String, ParsedBody>> entries) {
        this.entries = entries;
    }

    @Override
    public final Iterator<Map.Entry<String, ParsedBody>> iterator() {
        return new EntryIterator(entries.iterator());
    }

    @Override
    public final int size() {
        return entries.size();
    }
}
