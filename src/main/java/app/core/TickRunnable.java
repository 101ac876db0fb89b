/*
 * Flips the store grid's item at index 5 between two drawables every 700 ms by reposting itself on
 * the activity's UI handler. Rescheduling stops once flashing is false or the activity is
 * finishing or destroyed.
 */
package app.core;

import ir.lorrenia.Activity.StoreActivity;

import org.garranix.garranix.R;

/** Kind 14: while the offer runs, the 2300-coin tile switches between its offer and its plain image. */
public final class TickRunnable implements Runnable {
    private static final long PERIOD_MS = 700L;
    public final StoreActivity activity;
    public final int kind;

    public TickRunnable(StoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        StoreActivity activity = this.activity;
        if (!activity.flashing || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        int shown = activity.coinImages.get(5);
        // Any image other than the offer one is replaced by the offer image, so the toggle settles
        // even from an unexpected state.
        activity.coinImages.set(5, shown == R.drawable.coinafeer2300 ? R.drawable.coin2300 : R.drawable.coinafeer2300);
        activity.coinAdapter.notifyItemChanged(5);
        activity.uiHandler.postDelayed(this, PERIOD_MS);
    }
}
