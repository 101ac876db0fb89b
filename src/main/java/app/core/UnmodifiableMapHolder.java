/*
 * Wraps the given LinkedHashMap in a read-only view that keeps its insertion order for MapHolder
 * subclasses.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class UnmodifiableMapHolder implements MapHolder {
    public final Map entries;

    public UnmodifiableMapHolder(LinkedHashMap map) {
        entries = Collections.unmodifiableMap(map);
    }
}
