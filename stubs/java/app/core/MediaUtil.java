package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): MediaUtil.
public class MediaUtil {
    public static int SDK_INT;
    public static Object ac3SyncFrameSize(int a0, int a1) { return null; }
}
