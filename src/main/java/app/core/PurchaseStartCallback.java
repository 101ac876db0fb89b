/*
 * Works on PurchaseManager's shared state (requestId, busy, verifying, purchaseInProgress,
 * pendingTimeout) and ends one of three ways: a connection failure message, granting a matching
 * unconsumed purchase, or opening the market's purchase flow.
 */
package app.core;

import android.app.Activity;

import java.util.List;

/**
 * Starts buying a pack once the market's purchases are known: an unconsumed purchase of the same
 * pack is granted first; otherwise the market's purchase flow opens with the pack's payload.
 */
public final class PurchaseStartCallback implements MarketBillingHelper.InventoryListener {
    public final PurchaseManager manager;
    public final int id;
    public final String sku;
    public final String payload;

    public PurchaseStartCallback(PurchaseManager manager, int id, String sku, String payload) {
        this.manager = manager;
        this.id = id;
        this.sku = sku;
        this.payload = payload;
    }

    @Override
    public final void onInventoryReady(ResultCode result, List<Options> purchases) {
        PurchaseManager manager = this.manager;
        // A newer request raises requestId, so a stale answer, say id 3 while requestId is 4,
        // returns here and changes nothing.
        if (id != manager.requestId) {
            return;
        }
        // The answer arrived, so the pending timeout task is cancelled before busy clears.
        manager.handler.removeCallbacks(manager.pendingTimeout);
        manager.busy = false;
        // Any result other than OK leaves verifying true.
        manager.verifying = result.code != MarketBillingHelper.RESULT_OK;
        if (manager.verifying) {
            manager.messages.showMessage("اتصال به مارکت برقرار نشد");
            manager.dismissDialog();
            return;
        }
        for (Options purchase : purchases) {
            // The purchase's payload must match the expected one for this pack before it is
            // granted in place of a new purchase.
            if (sku.equals(purchase.sku) && PurchaseManager.isValidPurchase(purchase, manager.expectedPayload(sku))) {
                manager.launchPurchaseFlow(purchase, sku, true);
                return;
            }
        }
        // Set before the launch; the catch clears it if the launch throws, so a failed launch
        // leaves nothing marked in progress.
        manager.purchaseInProgress = true;
        try {
            manager.billingHelper.launchPurchaseFlow((Activity) manager.context, sku, manager.inventoryCallbacks, payload);
        } catch (Exception e) {
            manager.purchaseInProgress = false;
            manager.messages.showMessage("دوباره تلاش کنید");
        }
    }
}
