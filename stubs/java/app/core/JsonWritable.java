package app.core;

import android.util.JsonWriter;
import java.io.IOException;

// Stand-in for the Google Mobile Ads SDK's JSON-writable type (not served).
public interface JsonWritable {
    void writeJson(JsonWriter writer) throws IOException;
}
