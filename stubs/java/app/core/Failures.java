package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): Failures.
public class Failures {
    public static void unreachable() {}
}
