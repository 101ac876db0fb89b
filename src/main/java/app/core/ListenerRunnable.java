package app.core;

import ir.lorrenia.Downloader.ExtractListener;
import ir.lorrenia.Downloader.ZipExtractor;

import java.lang.ref.WeakReference;

/**
 * Delivers one extraction report on the main thread: 0 started, 1 cancelled, 2 success.
 */
public final class ListenerRunnable implements Runnable {
    public final WeakReference<ExtractListener> ref;
    public final int kind;

    public ListenerRunnable(WeakReference<ExtractListener> ref, int kind) {
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ZipExtractor.notifyStarted(ref);
                return;
            case 1:
                ZipExtractor.reportCancelled(ref);
                return;
            default:
                ZipExtractor.reportSuccess(ref);
        }
    }
}
