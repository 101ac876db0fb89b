/*
 * Runs on the store activity to report a purchase's outcome, after first making sure the activity
 * is still alive, since the report can arrive after the screen began to close.
 */
package app.core;

import ir.lorrenia.Activity.StoreActivity;

import org.garranix.garranix.R;

/** Shows a purchase's outcome: the coins added (a recovered purchase says so), or the failure. */
public final class PurchaseResultRunnable implements Runnable {
    public final StoreActivity activity;
    public final int coins;
    public final boolean granted;
    public final boolean recovered;

    public PurchaseResultRunnable(StoreActivity activity, int coins, boolean granted, boolean recovered) {
        this.activity = activity;
        this.coins = coins;
        this.granted = granted;
        this.recovered = recovered;
    }

    @Override
    public final void run() {
        // Nothing is shown on a screen that is finishing or already destroyed.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Only granted picks the branch; coins and recovered matter only when it is true.
        if (granted) {
            activity.showDuplicateCoinMessage(coins, recovered);
        } else {
            activity.messenger.showError(activity.getString(R.string.noFailure));
        }
    }
}
