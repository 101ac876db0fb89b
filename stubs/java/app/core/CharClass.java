package app.core;

// Stand-in for a Firebase measurement consent setting (not public): the character it is stored as.
public final class CharClass {
    public static final CharClass UNINITIALIZED = new CharClass('-');
    public final char code;

    public CharClass(char code) {
        this.code = code;
    }
}
