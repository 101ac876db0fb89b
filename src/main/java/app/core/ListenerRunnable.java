package app.core;

import ir.lorrenia.Downloader.ExtractListener;
import ir.lorrenia.Downloader.ZipExtractor;

import java.lang.ref.WeakReference;

/**
 * Delivers one extraction report on the main thread: 0 started, 1 cancelled, 2 success. Kinds 7
 * and 11 are the ads SDK's banner and rewarded-ad listener notices, which are not rebuilt.
 */
public final class ListenerRunnable implements Runnable {
    public final WeakReference<ExtractListener> ref;
    public final Object listener;
    public final int kind;
    public Runnable task;

    public ListenerRunnable(WeakReference<ExtractListener> ref, int kind) {
        this.ref = ref;
        this.listener = null;
        this.kind = kind;
    }

    public ListenerRunnable(Object listener, int kind) {
        this.ref = null;
        this.listener = listener;
        this.kind = kind;
    }

    /** The ads SDK's listener of a future (listener): it runs task once the future is done. */
    public ListenerRunnable(Object future, int kind, Runnable task) {
        this(future, kind);
        this.task = task;
    }

    @Override
    public final void run() {
        if (task != null) {
            task.run();
            return;
        }
        switch (kind) {
            case 0:
                ZipExtractor.notifyStarted(ref);
                return;
            case 1:
                ZipExtractor.reportCancelled(ref);
                return;
            case 7:
            case 11:
                throw UnbuiltFactory.unbuilt(this);
            default:
                ZipExtractor.reportSuccess(ref);
        }
    }
}
