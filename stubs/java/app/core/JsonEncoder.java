package app.core;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Stand-in for firebase-encoders' JsonValueObjectEncoderContext: writes the batch as JSON text. */
public final class JsonEncoder {
    public final Writer writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNulls;

    public JsonEncoder(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.writer = writer;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    public JsonEncoder add(Object value) throws IOException, EncodingException {
        // Writes any value as a quoted JSON string of String.valueOf, ignoring every encoder map
        // and ignoreNulls, unlike firebase-encoders.
        writer.write(org.json.JSONObject.quote(String.valueOf(value)));
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
