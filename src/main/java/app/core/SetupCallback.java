package app.core;

import java.util.List;

/**
 * The market connection: a finished setup marks the store connected and checks the market for
 * purchases that were paid but not yet granted (a failed setup is tried again); the answer of that
 * check grants the first such purchase, id being the request it answers.
 */
public final class SetupCallback implements MarketBillingHelper.SetupListener, MarketBillingHelper.InventoryListener {
    public final PurchaseManager manager;
    public final int id;

    public SetupCallback(PurchaseManager manager, int id) {
        this.manager = manager;
        this.id = id;
    }

    @Override
    public final void onSetupFinished(ResultCode result) {
        PurchaseManager manager = this.manager;
        if (manager.disposed) {
            return;
        }
        if (result.code != MarketBillingHelper.RESULT_OK) {
            manager.connected = false;
            manager.handler.postDelayed(new IncrementTask(manager, id, 0), 1000L);
            return;
        }
        manager.connected = true;
        manager.startConnection();
    }

    @Override
    public final void onInventoryReady(ResultCode result, List<Options> purchases) {
        PurchaseManager manager = this.manager;
        if (id != manager.requestId) {
            return;
        }
        manager.handler.removeCallbacks(manager.pendingTimeout);
        manager.busy = false;
        manager.dismissDialog();
        manager.verifying = result.code != MarketBillingHelper.RESULT_OK;
        if (manager.verifying) {
            return;
        }
        for (Options purchase : purchases) {
            if (manager.productIds.contains(purchase.sku)
                    && PurchaseManager.isValidPurchase(purchase, manager.expectedPayload(purchase.sku))) {
                manager.launchPurchaseFlow(purchase, purchase.sku, true);
                return;
            }
        }
        manager.savePendingHint(false);
    }
}
