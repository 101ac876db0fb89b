package app.core;

/**
 * String joins the compiler outlined into one helper: a prefix with a number, a count between two
 * texts, and a builder finished with a number and a suffix.
 */
public final class FileNameUtils {
    public static String format(String prefix, int value) {
        return prefix + value;
    }

    public static String formatWithInt(String prefix, int value) {
        return prefix + value;
    }

    public static String formatWithCount(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static String appendAndBuild(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
