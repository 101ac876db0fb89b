package app.core;

import android.os.Bundle;
import org.json.JSONException;
import org.json.JSONObject;

// Stand-in for the Google Mobile Ads SDK's bundle/proto converter (not served; not rebuilt).
public final class ProtoParser {
    public static final ProtoParser PARSER = new ProtoParser();
    public final Decoder decoder = new Decoder();
    public final Converter converter = new Converter();

    /** Converts a bundle to JSON. */
    public static final class Converter {
        public JSONObject toJson(Bundle bundle) throws JSONException {
            throw UnbuiltFactory.unbuilt(this);
        }
    }

    public static final class Decoder {
        public Object decode(Bundle bundle) {
            throw UnbuiltFactory.unbuilt(this);
        }
    }
}
