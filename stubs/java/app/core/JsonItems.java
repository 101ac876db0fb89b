package app.core;

import java.util.ArrayList;

// Stand-in for a JSON array of the ad download job's response (not served).
public class JsonItems {
    public final ArrayList items = new ArrayList();

    public JsonValue get(int index) {
        return (JsonValue) items.get(index);
    }

    public static class JsonValue {
        public final Object value;

        public JsonValue(Object value) {
            this.value = value;
        }

        public JsonRecord asRecord() {
            return (JsonRecord) value;
        }

        public String asString() {
            return (String) value;
        }
    }
}
