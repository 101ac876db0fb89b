package app.core;

/** Receives a server resource (a URL, a body string or a parsed body) or the error that ended its fetch. */
public interface ResourceCallback {
    void onResult(Object result);

    void onError(Throwable error);

    /** A resource text handed over as the result. */
    default void onResource(String result) {
        onResult(result);
    }

    /** A failure handed over as the error. */
    default void onFailure(Throwable error) {
        onError(error);
    }
}
