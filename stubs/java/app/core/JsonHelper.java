package app.core;

import android.util.JsonWriter;
import java.io.IOException;
import java.util.Map;

// Stand-in for the Google Mobile Ads SDK's JSON writer helper (not served): writes a map's entries.
public final class JsonHelper {
    private JsonHelper() {
    }

    public static void writeEntries(JsonWriter writer, Map map) throws IOException {
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            writer.name(String.valueOf(entry.getKey())).value(String.valueOf(entry.getValue()));
        }
    }
}
