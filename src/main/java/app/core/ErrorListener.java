package app.core;

/**
 * Told of a failure as a message. It is the server-time listener's shape (the time arrives through
 * onSuccess), and the error sink of the copied ads code, whose errors arrive as reportError/onError.
 */
public interface ErrorListener extends ResultCallback2 {
    void onFailure(String message);

    @Override
    default void onFailure(Exception e) {
        onFailure(e.getMessage());
    }

    default void reportError(Object error) {
        onFailure(String.valueOf(error));
    }

    default void onError(int code, Object item, Exception e) {
        onFailure(e);
    }
}
