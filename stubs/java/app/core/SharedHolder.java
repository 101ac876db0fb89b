package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): SharedHolder.
public class SharedHolder {
    public Object editor;
    public Object prefKey;
    public SharedHolder(int a0, LoadTimeout a1, LoadResultHandler a2, boolean a3) {
    }
    public SharedHolder(android.content.Context a0, String a1, String a2) {
    }
}
