package app.core;

// Stand-in for an internal class of Tink (not served): JsonHelper.
public class JsonHelper {
    public static void writeEntries(android.util.JsonWriter a0, java.util.Map a1) {}
}
