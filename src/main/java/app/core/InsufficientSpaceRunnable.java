/*
 * Runs ZipExtractor.reportInsufficientSpace with the weakly held extraction listener and the byte
 * count, so a queued report does not by itself keep the listener reachable.
 */
package app.core;

import ir.lorrenia.Downloader.ExtractListener;
import ir.lorrenia.Downloader.ZipExtractor;

import java.lang.ref.WeakReference;

/**
 * Reports on the main thread that extraction needs about requiredBytes of free space.
 */
public final class InsufficientSpaceRunnable implements Runnable {
    public final WeakReference<ExtractListener> ref;
    public final long requiredBytes;
    public final int kind;

    public InsufficientSpaceRunnable(WeakReference<ExtractListener> ref, long requiredBytes, int kind) {
        this.ref = ref;
        this.requiredBytes = requiredBytes;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // ZipExtractor receives the reference itself, not the listener.
        ZipExtractor.reportInsufficientSpace(ref, requiredBytes);
    }
}
