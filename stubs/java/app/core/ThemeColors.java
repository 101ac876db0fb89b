package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ThemeColors.
public class ThemeColors {
    public static Object CHECKED_STATE_SET;
    public static Object DISABLED_STATE_SET;
    public static Object EMPTY_STATE_SET;
    public static Object FOCUSED_STATE_SET;
    public static Object PRESSED_STATE_SET;
    public static Object getDisabledThemeAttrColor(android.content.Context a0, int a1) { return null; }
    public static Object getThemeAttrColorStateList(android.content.Context a0, int a1) { return null; }
    public static int getThemeAttrColor(android.content.Context a0, int a1) { return 0; }
}
