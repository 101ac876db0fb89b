/*
 * A CountDownTimer that ticks once a second for the offer's remaining time. A tick only cancels
 * the timer once the activity is finishing or destroyed. onFinish, also skipped in that case,
 * clears the flash offer and dismisses the store's snackbar.
 */
package app.core;

import android.os.CountDownTimer;

import ir.lorrenia.Activity.StoreActivity;

/** Runs until the offer ends, then takes the offer off the store. */
public final class OfferCountdown extends CountDownTimer {
    public final StoreActivity activity;

    public OfferCountdown(StoreActivity activity, long millis) {
        super(millis, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisLeft) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            cancel();
        }
    }

    @Override
    public final void onFinish() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.clearFlash();
        activity.snackbar.dismiss();
    }
}
