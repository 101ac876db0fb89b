/*
 * Creates threads according to kind. Kinds 0 and 1 give named daemon threads, which do not keep
 * the process alive. Kind 2 delegates to ZipExtractor.newMainThread, and any other value to
 * ZipExtractor.newWorkerThread.
 */
package app.core;

import ir.lorrenia.Downloader.ZipExtractor;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;

    public WorkerThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(r, "BpMr-backup-thread");
                thread.setDaemon(true);
                return thread;
            case 1:
                Thread thread2 = new Thread(r, "DataManagerL-io");
                thread2.setDaemon(true);
                return thread2;
            case 2:
                return ZipExtractor.newMainThread(r);
            default:
                return ZipExtractor.newWorkerThread(r);
        }
    }
}
