package app.core;

// Stand-in for an R8 string-concatenation helper of ExoPlayer's copy.
public final class TextJoiner {
    private TextJoiner() {}

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
}
