package app.core;

import ir.lorrenia.Activity.StoreActivity;

/**
 * Store work by kind: 2 loads the store settings from the server; 3 ends the wait for a pending
 * purchase that got no answer in time; 4 receives the server's time and shows or hides the offer.
 */
public final class ExitRunnable implements Runnable, ResultCallback2 {
    public final StoreActivity activity;
    public final int kind;

    public ExitRunnable(StoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        StoreActivity activity = this.activity;
        if (kind == 2) {
            activity.navigator.load(new KeyHolder(activity, 17));
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.cancelRetry();
        activity.messenger.showInfo("بررسی خرید قبلی انجام نشد، کمی بعد دوباره به فروشگاه سر بزنید");
    }

    @Override
    public final void onSuccess(String serverTime) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        StoreActivity.applyOfferWindow(activity, serverTime, activity.discountStart, activity.discountEnd);
    }

    @Override
    public final void onFailure(Exception e) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.clearFlash();
    }
}
