package app.core;

/**
 * Stand-in for GMA's ad-load callback. R8-merged classes implement this name for other roles,
 * so the failure call throws for an implementer that does not serve it.
 */
public interface LoadCallback {
    default void onAdFailedToLoad(int errorCode) {
        throw new UnsupportedOperationException();
    }

    default Object loadWithFallbackProvider(String name) {
        throw new UnsupportedOperationException();
    }
}
