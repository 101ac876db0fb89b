package app.core;

import java.util.HashSet;

/** Stand-in for a GMA singleton holding the cached kinds and a load policy. */
public final class App1App {
    public static final App1App instance = new App1App();
    public final KindCache cache = new KindCache();
    public final Object policy = new Object();

    /** The set of kinds that are cached. */
    public static final class KindCache {
        public final HashSet<Integer> kinds = new HashSet<>();

        public boolean isCached(int kind) {
            return kinds.contains(kind);
        }
    }
}
