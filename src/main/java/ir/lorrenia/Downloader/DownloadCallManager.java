/*
 * Keeps one process-wide record of the active OkHttp Call and the current DownloadManager, so that
 * pause, resume and stop requests reach whichever download is running. Pause and resume are passed
 * to the registered handler and written as a status into the DownloadState singleton. Stop is
 * passed on as well, and it also cancels the registered call.
 */
package ir.lorrenia.Downloader;

import okhttp3.Call;

public class DownloadCallManager {

    private static volatile DownloadCallManager instance;
    private volatile Call currentCall;
    private volatile DownloadManager downloadHandler;

    private DownloadCallManager() {
    }

    /**
     * Double-checked locking: the volatile field makes sure a thread that skips the lock still
     * sees a fully built instance.
     */
    public static DownloadCallManager getInstance() {
        if (instance == null) {
            synchronized (DownloadCallManager.class) {
                if (instance == null) {
                    instance = new DownloadCallManager();
                }
            }
        }
        return instance;
    }

    public synchronized void cancelCurrent() {
        if (currentCall != null && !currentCall.isCanceled()) {
            currentCall.cancel();
        }
    }

    /**
     * Clears the handler only if the argument is still the registered one, so a finished older
     * manager cannot remove a newer manager's registration.
     */
    public synchronized void clearHandler(DownloadManager handler) {
        if (this.downloadHandler == handler) {
            this.downloadHandler = null;
        }
    }

    public DownloadManager getHandler() {
        return downloadHandler;
    }

    public boolean isCanceled() {
        return currentCall != null && currentCall.isCanceled();
    }

    public boolean isPaused() {
        return DownloadState.getInstance().isPaused();
    }

    /**
     * The status becomes PAUSED even when no handler is registered.
     */
    public void pauseCurrent() {
        if (downloadHandler != null) {
            downloadHandler.pauseDownload();
        }
        setPaused(true);
    }

    /**
     * A previous call that is still live is cancelled before it is replaced, so a superseded
     * request does not keep running untracked.
     */
    public synchronized void register(Call call) {
        if (currentCall != null && !currentCall.isCanceled()) {
            currentCall.cancel();
        }
        currentCall = call;
    }

    public void resetStateForNewDownload() {
        DownloadState.getInstance().setForceCancelled(false);
        DownloadState.getInstance().setStatus(DownloadState.Status.DOWNLOADING);
    }

    public void resumeCurrent() {
        DownloadState.getInstance().setStatus(DownloadState.Status.DOWNLOADING);
        if (downloadHandler != null) {
            downloadHandler.resumeDownload();
        }
    }

    public void setDownloadHandler(DownloadManager handler) {
        this.downloadHandler = handler;
    }

    /**
     * Only true has any effect; passing false leaves the status unchanged, and resumeCurrent sets
     * DOWNLOADING instead.
     */
    public void setPaused(boolean paused) {
        if (paused) {
            DownloadState.getInstance().setStatus(DownloadState.Status.PAUSED);
        }
    }

    /**
     * The force-cancelled flag is set before the call is cancelled, so it is already true when the
     * cancellation happens.
     */
    public void stopFromNotification() {
        DownloadState.getInstance().setForceCancelled(true);
        cancelCurrent();
        if (downloadHandler != null) {
            downloadHandler.onStoppedFromNotification();
        }
    }

    /**
     * Unlike the overload above, this clears the handler whatever is registered.
     */
    public void clearHandler() {
        this.downloadHandler = null;
    }
}
