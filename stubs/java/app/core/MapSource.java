package app.core;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Stand-in for Dagger's map factory (a map of providers by key) of the ads SDK's component graph
 * (the ads service is not rebuilt).
 */
public final class MapSource implements Provider<Map>, ValueSource {
    public static final int SIZE_HINT = 0;
    public final Map map;

    public MapSource(Map map) {
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    public Map get() {
        return map;
    }

    @Override
    public Object getData() {
        return map;
    }
}
