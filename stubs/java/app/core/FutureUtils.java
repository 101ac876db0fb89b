package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): FutureUtils.
public class FutureUtils {
    public static Object withTimeout(ChainedFuture a0, Long a1, java.util.concurrent.TimeUnit a2, Object a3) { return null; }
}
