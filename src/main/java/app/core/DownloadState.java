/*
 * Mutable holder of one download's state: public status flags, the request, server index, byte
 * offsets and sizes, retry counters and error codes, with no logic of its own.
 */
package app.core;

public final class DownloadState {

    public boolean isRunning;
    public boolean isPaused;
    public boolean isResumable;
    public boolean isCancelled;
    public boolean isCompleted;
    public boolean isFailed;

    public DownloadRequest request;

    public int serverIndex;
    public int statusCode;

    public int totalBytes;
    public int startOffset;
    public int bufferSize;

    public int attemptCount;
    public int retryLimit;

    public int chunkIndex;
    public int errorCode;
}
