package app.core;

// Stand-in for a callback interface of the Google Mobile Ads SDK (not served). R8-merged classes
// implement it for different roles, so each call throws for an implementer that does not serve it.
public interface ResponseListener {
    default void onLoaded(Object result) {
        throw new UnsupportedOperationException();
    }

    default void onRewardedFailed(Throwable error) {
        throw new UnsupportedOperationException();
    }

    default void onFailure(Throwable error) {
        throw new UnsupportedOperationException();
    }

    default void onError(Throwable error) {
        throw new UnsupportedOperationException();
    }

    default void onStart() {
        throw new UnsupportedOperationException();
    }

    default void onStop() {
        throw new UnsupportedOperationException();
    }

    default void downloadAll(JsonItems response) {
        throw new UnsupportedOperationException();
    }
}
