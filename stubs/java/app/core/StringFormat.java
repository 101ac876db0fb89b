package app.core;

/** Stand-in for an outlined string format of a text and an index. */
public final class StringFormat {
    public static String format(String text, int index) {
        return text + index;
    }
}
