package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AdErrors.
public class AdErrors {
    public static Object fromThrowable(Throwable a0, Object a1) { return null; }
}
