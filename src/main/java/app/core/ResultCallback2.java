/*
 * Callback with two outcomes: an exception on failure, or a page token string on success.
 */
package app.core;

public interface ResultCallback2 {
    void onFailure(Exception e);
    void onSuccess(String pageToken);
}
