package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): DrawableTintHelper.
public class DrawableTintHelper {
    public static Object DEFAULT_MODE;
}
