package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for the Google Mobile Ads SDK's bounded cache (not served): a map that drops its eldest
// entry past its capacity.
public class BoundedCache extends LinkedHashMap {
    public final int capacity;

    public BoundedCache(int capacity) {
        super(capacity, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > capacity;
    }
}
