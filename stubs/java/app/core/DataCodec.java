package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): DataCodec.
public class DataCodec {
    public static Object encode(Object a0) { return null; }
}
