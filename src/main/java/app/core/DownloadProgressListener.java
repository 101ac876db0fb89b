/*
 * Callbacks for per-chunk download progress, state changes and error codes.
 */
package app.core;

public interface DownloadProgressListener {
    void onChunkDownloadProgress(int chunkIndex, float progress);

    void onStateChanged(int state);

    void onError(int errorCode);
}
