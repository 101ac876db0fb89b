package ir.lorrenia.Downloader;

/**
 * Runs one UI step on the owner, chosen by action codes 0 to 5.
 */
public final class DownloadManagerActionRunnable implements java.lang.Runnable {
    public final int action;
    public final DownloadManager$3 owner;

    public DownloadManagerActionRunnable(DownloadManager$3 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                DownloadManager$3.showSuccessUi(owner);
                return;
            }
            case 1: {
                DownloadManager$3.showExtractStartUi(owner);
                return;
            }
            case 2: {
                DownloadManager$3.resetIndeterminateOnInsufficientSpace(owner);
                return;
            }
            case 3: {
                DownloadManager$3.resetIndeterminateOnError(owner);
                return;
            }
            case 4: {
                DownloadManager$3.resetIndeterminateOnCancel(owner);
                return;
            }
            case 5: {
                DownloadManager$3.showCancelledUi(owner);
                return;
            }
            // Any code outside 0 to 5 runs resetIndeterminateOnSuccess, so unknown codes are never
            // rejected.
            default: {
                DownloadManager$3.resetIndeterminateOnSuccess(owner);
                return;
            }
        }
    }
}
