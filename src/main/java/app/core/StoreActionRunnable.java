package app.core;

import ir.lorrenia.Activity.StoreActivity;

/** Kind 1: tells the user that purchases are refused on this copy of the app. */
public final class StoreActionRunnable implements Runnable {
    public final StoreActivity activity;
    public final int kind;

    public StoreActionRunnable(StoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.messenger.showError("خطای امنیتی رخ داد، خرید سکه در این نسخه از برنامه ممکن نیست");
    }
}
