package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): FutureUtil.
public class FutureUtil {
    public static Object immediateFailed(LoadException a0) { return null; }
    public static Object immediate(Object a0) { return null; }
    public static Object transformAsync(Object a0, PreloadCallback a1, java.util.concurrent.Executor a2) { return null; }
}
