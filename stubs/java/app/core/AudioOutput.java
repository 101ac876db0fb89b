package app.core;

import java.util.concurrent.ExecutorService;

/** Stand-in for ExoPlayer's DefaultAudioSink static release state. */
public final class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
