/*
 * Clears the purchase-in-progress flag whatever the outcome, then judges the consume by the first
 * result code alone. An empty result list counts as a failure and shows the error message.
 */
package app.core;

import java.util.List;

/** End of consuming a granted purchase: success clears the pending-purchase hint. */
public final class ConsumeListener implements MarketBillingHelper.ConsumeFinishedListener {
    public final PurchaseManager manager;
    public final int kind;

    public ConsumeListener(PurchaseManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onConsumeFinished(List<Options> purchases, List<ResultCode> results) {
        manager.purchaseInProgress = false;
        if (!results.isEmpty() && results.get(0).code == MarketBillingHelper.RESULT_OK) {
            // Passing false records that no purchase is pending any more.
            manager.savePendingHint(false);
            return;
        }
        manager.messages.showMessage("خطا در مصرف خرید.");
    }
}
