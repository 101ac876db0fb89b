package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ColorMath.
public class ColorMath {
    public static Object compositeColors(int a0, int a1) { return null; }
}
