package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): FlagStore.
public class FlagStore {
    public Object context;
    public Object flagLoader;
    public Object lock;
    public Object prefs;
    public static Object buildFlagsRequest(android.content.Context a0) { return null; }
}
