package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): CharClasses.
public class CharClasses {
    public static Object fromChar(char a0) { return null; }
}
