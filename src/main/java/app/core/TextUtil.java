/*
 * Two string helpers: plain concatenation, and a prefix test whose case sensitivity the caller
 * chooses.
 */
package app.core;

public final class TextUtil {
    public static String concat(String first, Object second) {
        return first + second;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // A prefix longer than the text makes regionMatches return false rather than throw.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
