/*
 * Turns an integer action code into one of seven static DownloadManager UI calls on the stored
 * owner, so a single Runnable type can post any of them.
 */
package ir.lorrenia.Downloader;

public final class DownloadManagerActionRunnable implements java.lang.Runnable {
    public final int action;
    public final DownloadManager owner;

    public DownloadManagerActionRunnable(DownloadManager owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Codes 0 to 5 select the explicit cases in order. Any other code, such as 6, 42 or -1,
        // reaches default and runs resetIndeterminateOnSuccess. Renumbering a case silently
        // changes what existing callers trigger.
        switch (action) {
            case 0: {
                DownloadManager.showSuccessUi(owner);
                return;
            }
            case 1: {
                DownloadManager.showExtractStartUi(owner);
                return;
            }
            case 2: {
                DownloadManager.resetIndeterminateOnInsufficientSpace(owner);
                return;
            }
            case 3: {
                DownloadManager.resetIndeterminateOnError(owner);
                return;
            }
            case 4: {
                DownloadManager.resetIndeterminateOnCancel(owner);
                return;
            }
            case 5: {
                DownloadManager.showCancelledUi(owner);
                return;
            }
            default: {
                DownloadManager.resetIndeterminateOnSuccess(owner);
                return;
            }
        }
    }
}
