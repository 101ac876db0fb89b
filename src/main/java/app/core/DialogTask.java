package app.core;

import ir.lorrenia.Activity.StoreActivity;

/** On the store screen: kind 1 shows the wait for a pending purchase, kind 0 ends that wait. */
public final class DialogTask implements Runnable {
    public final AnalyticsEvent callback;
    public final int kind;

    public DialogTask(AnalyticsEvent callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        StoreActivity activity = (StoreActivity) callback.activity;
        if (kind == 1) {
            activity.scheduleRetry();
        } else {
            activity.cancelRetry();
        }
    }
}
