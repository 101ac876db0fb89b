/*
 * Adapts the static SegmentedDownloader.newThread to ThreadFactory, so an executor obtains every
 * worker thread from that method.
 */
package ir.lorrenia.Downloader;

import java.util.concurrent.ThreadFactory;

/**
 * ThreadFactory that delegates to SegmentedDownloader.newThread(Runnable).
 */
public final class SegmentThreadFactory implements ThreadFactory {
    @Override public final Thread newThread(Runnable op) {
        return SegmentedDownloader.newThread(op);
    }
}
