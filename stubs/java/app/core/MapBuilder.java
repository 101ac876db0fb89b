package app.core;

import java.util.HashMap;

// Stand-in for Guava's ImmutableMap.Builder as the Google Mobile Ads SDK shades it (not served):
// collects entries and builds the app's ImmutableMap.
public final class MapBuilder {
    public final int kind;
    public final HashMap entries;

    public MapBuilder(int expectedSize, int kind) {
        this.kind = kind;
        this.entries = new HashMap(expectedSize);
    }

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    public void putEntry(Object key, Object value) {
        put(key, value);
    }

    public ImmutableMap build() {
        return ImmutableMap.copyOf(entries);
    }

    public ImmutableMap buildMap() {
        return build();
    }
}
