package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): KeysetInfoUtil.
public class KeysetInfoUtil {
    public static Object getInfo(KeysetProto a0) { return null; }
}
