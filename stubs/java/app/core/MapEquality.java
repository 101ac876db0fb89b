package app.core;

import java.util.Map;

// Stand-in for Guava's Maps.equalsImpl (package-private in Guava): a map equals another map with
// the same entries.
public final class MapEquality {
    public static boolean mapEquals(Object object, Map map) {
        if (map == object) {
            return true;
        }
        if (object instanceof Map) {
            return map.entrySet().equals(((Map) object).entrySet());
        }
        return false;
    }
}
