package app.core;

import android.util.JsonReader;

/** Stand-in for the ads SDK's holder of a JSON response and its request JSON (not rebuilt). */
public final class JsonBuilder {
    public final JsonReader reader;
    public String json;

    public JsonBuilder(JsonReader reader) {
        this.reader = reader;
    }
}
