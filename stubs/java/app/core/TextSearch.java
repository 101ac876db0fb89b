package app.core;

/** Stand-in for Kotlin's indexOfAny(chars) on a CharSequence. */
public final class TextSearch {
    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            char c = text.charAt(i);
            for (char candidate : chars) {
                // Case-insensitive matching compares lowercase forms only, whereas Kotlin also
                // compares uppercase forms.
                if (c == candidate || (ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(candidate))) {
                    return i;
                }
            }
        }
        return -1;
    }
}
