package app.core;

import java.util.HashMap;

// Stand-in for a JSON object of the ad download job's response (not served).
public class JsonRecord {
    public final HashMap fields = new HashMap();

    public JsonItems.JsonValue get(String key) {
        return (JsonItems.JsonValue) fields.get(key);
    }
}
