/*
 * Retry step that, when run, asks the purchase manager to connect again with the attempt index one
 * higher than the stored one; a task built with index 2 calls connectWithRetry(3). Both kinds
 * behave the same.
 */
package app.core;

public final class IncrementTask implements Runnable {
    public final PurchaseManager manager;
    public final int index;
    public final int kind;

    public IncrementTask(PurchaseManager manager, int index, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.manager.connectWithRetry(this.index + 1);
                return;
            default:
                this.manager.connectWithRetry(this.index + 1);
                return;
        }
    }
}
