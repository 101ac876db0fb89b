package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): CharClass.
public class CharClass {
    public static CharClass UNINITIALIZED;
}
