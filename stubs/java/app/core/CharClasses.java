package app.core;

// Stand-in for Firebase measurement's lookup of a consent setting by its character (not public).
public final class CharClasses {
    private CharClasses() {
    }

    public static CharClass fromChar(char code) {
        return code == CharClass.UNINITIALIZED.code ? CharClass.UNINITIALIZED : new CharClass(code);
    }
}
