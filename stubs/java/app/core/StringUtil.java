// Stands in for an R8 string-building outline that the copied ExoPlayer code calls.
package app.core;

public final class StringUtil {
    public static String appendAndToString(StringBuilder builder, long value, String end) {
        return builder.append(value).append(end).toString();
    }
}
