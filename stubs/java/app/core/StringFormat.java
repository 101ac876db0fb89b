package app.core;

/** Stand-in for outlined string formats: a text and an index, and two texts joined. */
public final class StringFormat {
    public static String format(String text, int index) {
        return text + index;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
