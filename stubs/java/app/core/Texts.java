package app.core;

// Stand-in for an R8 string-concatenation helper of the copied code.
public final class Texts {
    private Texts() {}

    public static String concat(String first, String second) {
        return first + second;
    }
}
