package app.core;

// Stand-in for the R8 string-concatenation helpers of the Google Mobile Ads SDK (not served).
public final class Strings {
    private Strings() {}

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String joinThree(String first, String second, String third) {
        return first + second + third;
    }
}
