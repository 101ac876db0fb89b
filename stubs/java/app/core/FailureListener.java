package app.core;

/**
 * Stand-in for Play services' OnFailureListener as R8-merged classes implement it; an implementer
 * that does not serve this role throws.
 */
public interface FailureListener {
    default void onFailure(SdkException e) {
        throw new UnsupportedOperationException();
    }

    default void onException(Exception e) {
        throw new UnsupportedOperationException();
    }
}
