/*
 * Passes every call through to one wrapped entry iterator. next and nextEntry return the same
 * sequence, and remove deletes the last returned entry from whatever the wrapped iterator walks.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

/** Walks the entries of a FieldMap; nextEntry is next typed as an entry. */
public final class EntryIterator implements Iterator<Map.Entry<String, ParsedBody>> {
    public final Iterator<Map.Entry<String, ParsedBody>> entries;

    public EntryIterator(Iterator<Map.Entry<String, ParsedBody>> entries) {
        this.entries = entries;
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public final Map.Entry<String, ParsedBody> next() {
        return entries.next();
    }

    /**
     * Shares the wrapped iterator with next, so mixing the two calls advances one entry per call.
     * Past the end it throws as the wrapped iterator does.
     */
    public final Map.Entry<String, ParsedBody> nextEntry() {
        return entries.next();
    }

    @Override
    public final void remove() {
        entries.remove();
    }
}
