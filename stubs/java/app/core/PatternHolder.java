package app.core;

import java.util.regex.Pattern;

// Stand-in for ExoPlayer's codec-name pattern as copied (internals).
public final class PatternHolder {
    public static final Pattern PATTERN = Pattern.compile("^\\D?(\\d+)$");
    public static final Pattern pattern = PATTERN;

    private PatternHolder() {}

    public static String normalize(MatchContext context) {
        throw new UnsupportedOperationException("ExoPlayer's codec query copy is not rebuilt");
    }
}
