package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): StringHelpers.
public class StringHelpers {
    public static Object concat3(String a0, String a1, String a2) { return null; }
    public static Object heartbeatCodeValue(int a0) { return null; }
}
