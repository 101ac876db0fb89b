package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): FutureFunctions.
public class FutureFunctions {
    public static Object UNWRAP;
}
