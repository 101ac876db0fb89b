package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ChainedFuture.
public class ChainedFuture {
    public static Object wrap(Object a0) { return null; }
}
