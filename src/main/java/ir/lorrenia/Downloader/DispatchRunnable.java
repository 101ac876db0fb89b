/*
 * Packs a target and two untyped arguments into one Runnable so it can carry either of two
 * deferred static calls. The kind value picks the call, and run casts the stored objects to the
 * types that call needs.
 */
package ir.lorrenia.Downloader;

import okhttp3.OkHttpClient;

import java.io.File;
import java.util.concurrent.CountDownLatch;

/**
 * Runnable that switches on kind:
 *   kind 0  →  DownloadManager.showErrorUi(target, message, file)
 *   other   →  SegmentedDownloader.runWorker(target, client, latch)
 */
public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Kind is the last constructor parameter, but it decides how target, arg0 and arg1 are cast
     * later. Each pairing must be built with objects of the matching types.
     */
    public DispatchRunnable(Object target, Object arg0, Object arg1, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = arg0;
        this.secondArg = arg1;
    }

    @Override
    public final void run() {
        // Only kind 0 takes the error-UI branch, with a DownloadManager, a String and a File.
        // Every other value, such as 1 or -3, falls to default and expects a SegmentedDownloader,
        // an OkHttpClient and a CountDownLatch. A mismatch fails with ClassCastException when run
        // executes, not at construction.
        switch (kind) {
            case 0: {
                DownloadManager.showErrorUi(
                        (DownloadManager) target,
                        (String) firstArg,
                        (File) secondArg);
                break;
            }
            default: {
                SegmentedDownloader.runWorker(
                        (SegmentedDownloader) target,
                        (OkHttpClient) firstArg,
                        (CountDownLatch) secondArg);
                break;
            }
        }
    }
}
