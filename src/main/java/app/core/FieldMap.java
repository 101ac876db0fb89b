package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The members of a JSON object in document order; its entry set is walked with an EntryIterator. */
public final class FieldMap extends LinkedHashMap<String, ParsedBody> implements JsonMap {
    @Override
    public final Set<Map.Entry<String, ParsedBody>> entrySet() {
        return new MapEntries(super.entrySet());
    }
}
