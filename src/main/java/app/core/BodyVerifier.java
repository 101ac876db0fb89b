package app.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * Reads a server answer's JSON text into the app's value tree (PlainBody, NodeList, NullBody and
 * primitives). Text that is not JSON throws com.google.gson.JsonParseException.
 */
public class BodyVerifier {
    /** Returns the value, or throws NullPointerException with the message when it is null. */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static ParsedBody parse(String json) {
        return convert(JsonParser.parseString(json));
    }

    private static ParsedBody convert(JsonElement element) {
        if (element.isJsonObject()) {
            PlainBody body = new PlainBody();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                body.fields.put(e.getKey(), convert(e.getValue()));
            }
            return body;
        }
        if (element.isJsonArray()) {
            NodeList list = new NodeList();
            for (JsonElement child : (JsonArray) element) list.children.add(convert(child));
            return list;
        }
        if (element.isJsonNull()) return NullBody.INSTANCE;
        return new Primitive((JsonPrimitive) element);
    }

    /** A string, number or boolean value. */
    public static final class Primitive extends ParsedBody {
        public final JsonPrimitive value;

        public Primitive(JsonPrimitive value) {
            this.value = value;
        }

        @Override
        public final String asString() {
            return value.getAsString();
        }

        @Override
        public final int asInt() {
            return value.getAsInt();
        }

        @Override
        public final long asLong() {
            return value.getAsLong();
        }

        @Override
        public final boolean asBoolean() {
            return value.getAsBoolean();
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof Primitive && ((Primitive) other).value.equals(value);
        }

        @Override
        public final int hashCode() {
            return value.hashCode();
        }
    }

    // The ads SDK's content hashing calls its helpers under this name (that hashing is not rebuilt).
    public static long initialHash(String[] words, int count) {
        throw UnbuiltFactory.unbuilt(BodyVerifier.class);
    }

    public static String join(String[] words, int start, int count) {
        throw UnbuiltFactory.unbuilt(BodyVerifier.class);
    }

    public static long power(int exponent, long base) {
        throw UnbuiltFactory.unbuilt(BodyVerifier.class);
    }

    public static void offer(int capacity, long hash, String text, int length, java.util.PriorityQueue queue) {
        throw UnbuiltFactory.unbuilt(BodyVerifier.class);
    }
}
