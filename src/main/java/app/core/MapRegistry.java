/*
 * Registry backed by a string-keyed map. lookup ignores id and returns null when the key is
 * absent.
 */
package app.core;

import java.util.Map;

public final class MapRegistry implements Registry {
    public final Map entries;

    public MapRegistry(Map map) {
        entries = map;
    }

    @Override
    public Entry lookup(final String key, final int id) {
        Entry entry = (Entry)entries.get(key);
        return entry;
    }
}
