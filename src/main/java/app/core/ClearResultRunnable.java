package app.core;

import ir.lorrenia.Activity.MA;

/**
 * Reports on the UI thread how deleting the emulator settings went (kind 1): the main menu shows
 * whether the settings folder was cleared.
 */
public final class ClearResultRunnable implements Runnable {
    public final MainMenuListener owner;
    public final boolean deleted;
    public final int kind;

    public ClearResultRunnable(MainMenuListener owner, boolean deleted, int kind) {
        this.owner = owner;
        this.deleted = deleted;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MA activity = owner.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.appHelper.showMessage(deleted ? "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062d\u0630\u0641 \u0634\u062f" : "\u062d\u0630\u0641 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f");
    }
}
