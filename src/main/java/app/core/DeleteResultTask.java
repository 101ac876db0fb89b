package app.core;

import android.app.Activity;

import ir.lorrenia.Helper.DeleteForegroundService;

/**
 * Main-thread end of a delete run: tells the user in the game menu, when it is in front, how the
 * run ended (the notification covers the case when it is not).
 */
public final class DeleteResultTask implements Runnable {
    public final DeleteForegroundService service;
    public final boolean cancelled;
    public final int failed;
    public final String text;

    public DeleteResultTask(DeleteForegroundService service, boolean cancelled, int failed, String text) {
        this.service = service;
        this.cancelled = cancelled;
        this.failed = failed;
        this.text = text;
    }

    @Override
    public final void run() {
        Activity activity = ActivityTracker.currentActivity;
        if (activity == null || activity.isFinishing()) return;
        ToastHelper toast = new ToastHelper(activity);
        if (!cancelled && failed == 0) toast.showSuccess(text);
        else toast.showError(text);
    }
}
