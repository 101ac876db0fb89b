package app.core;

/**
 * End of the market's purchase flow: a paid purchase whose payload matches its pack is granted; a
 * cancelled or failed flow only tells the user.
 */
public final class InventoryCallbacks implements MarketBillingHelper.PurchaseListener {
    public final PurchaseManager manager;

    public InventoryCallbacks(PurchaseManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onPurchaseFinished(ResultCode result, Options purchase) {
        PurchaseManager manager = this.manager;
        manager.purchaseInProgress = false;
        if (result.code != MarketBillingHelper.RESULT_OK || purchase == null) {
            manager.messages.showMessage(result.code == MarketBillingHelper.RESULT_USER_CANCELED ? "خرید لغو شد" : "خرید انجام نشد");
            return;
        }
        if (!PurchaseManager.isValidPurchase(purchase, manager.expectedPayload(purchase.sku))) {
            manager.messages.showMessage("خرید نامعتبر است");
            return;
        }
        // Kept until the purchase is consumed, so an interrupted grant is found again on the next start.
        manager.savePendingHint(true);
        manager.launchPurchaseFlow(purchase, purchase.sku, false);
    }
}
