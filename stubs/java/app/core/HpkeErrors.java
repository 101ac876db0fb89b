package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): HpkeErrors.
public class HpkeErrors {
    public static void fail(String a0) {}
}
