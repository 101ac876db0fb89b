package app.core;

// Stand-in for the Google Mobile Ads SDK's signal source (not served). R8-merged classes implement
// it for different roles, so each call throws for an implementer that does not serve it.
public interface SignalsSource {
    default Object apply(Object input) {
        throw new UnsupportedOperationException();
    }

    default CacheStore getCacheStore() {
        throw new UnsupportedOperationException();
    }

    default Object applyConsentUpdates(Object database) {
        throw new UnsupportedOperationException();
    }
}
