package app.core;

public final class TextUtil {
    public static String concat(String first, String second) {
        return first + second;
    }
}
