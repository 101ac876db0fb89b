package app.core;

/** Receives a server resource (a URL, a body string or a parsed body) or the error that ended its fetch. */
public interface ResourceCallback {
    void onResult(Object result);

    void onError(Throwable error);

    /** A body string delivered from the cache: the same as onResult. */
    default void onResource(String body) {
        onResult(body);
    }

    default void onFailure(Throwable error) {
        onError(error);
    }
}
