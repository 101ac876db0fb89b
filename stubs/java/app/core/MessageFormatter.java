package app.core;

// Stand-in for the copied library's outlined message builder (not served): the prefix followed by
// the value.
public final class MessageFormatter {
    public static String withValue(long value, String prefix) {
        return prefix + value;
    }
}
