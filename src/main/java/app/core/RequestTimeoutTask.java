package app.core;

/** Gives up a market request that got no answer in time, unless a newer request replaced it. */
public final class RequestTimeoutTask implements Runnable {
    public final PurchaseManager manager;
    public final int id;
    public final boolean showProgress;

    public RequestTimeoutTask(PurchaseManager manager, int id, boolean showProgress) {
        this.manager = manager;
        this.id = id;
        this.showProgress = showProgress;
    }

    @Override
    public final void run() {
        PurchaseManager manager = this.manager;
        if (id != manager.requestId || !manager.busy) {
            return;
        }
        manager.busy = false;
        manager.dismissDialog();
        if (showProgress) {
            manager.messages.showMessage("پاسخی از مارکت دریافت نشد");
        }
    }
}
