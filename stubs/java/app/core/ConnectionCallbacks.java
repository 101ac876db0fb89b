package app.core;

/**
 * Stand-in for Play services' connection callbacks as the merged library classes use them. R8-merged
 * classes implement this name for other roles, so a call throws for an implementer that does not
 * serve it.
 */
public interface ConnectionCallbacks {
    default void performRequest() {
        throw new UnsupportedOperationException();
    }

    default void onConnectionSuspended(int cause) {
        throw new UnsupportedOperationException();
    }
}
