package app.core;

import android.window.OnBackInvokedCallback;

import ir.lorrenia.Activity.MA;

/**
 * The main menu's back callback on Android 13 and above: it runs the menu's own back handling.
 */
public final class BackInvokedAction implements OnBackInvokedCallback {
    public final MA activity;
    public final int kind;

    public BackInvokedAction(MA activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        activity.handleBack();
    }
}
