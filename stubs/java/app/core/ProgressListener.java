package app.core;

/**
 * Stand-in for a library's progress listener interface (not served) that KeyHolder implements as a
 * no-op: reset, progress with speed, error code and status change.
 */
public interface ProgressListener {
    void onReset();

    void onProgress(int progress, float speed);

    void onError(int errorCode);

    void onStatusChanged(int isAuto);
}
