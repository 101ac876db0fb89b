package app.core;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for ExoPlayer's DefaultAudioSink static release state, and a sink the ads SDK's player
 * builds from its builder (that player is not rebuilt).
 */
public final class AudioOutput {
    public final CallbackHolder builder;

    public AudioOutput(CallbackHolder builder) {
        this.builder = builder;
    }

    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
