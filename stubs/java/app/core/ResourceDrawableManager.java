package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ResourceDrawableManager.
public class ResourceDrawableManager {
    public Object getDrawable(android.content.Context a0, int a1) { return null; }
    public static Object getPorterDuffColorFilter(int a0, Object a1) { return null; }
}
