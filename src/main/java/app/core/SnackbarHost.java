package app.core;

import android.widget.FrameLayout;

import ir.lorrenia.Activity.MA;

import org.garranix.garranix.R;

/**
 * The main menu's discount banner: checks the discount window against the server's time and
 * shows the remaining time as a countdown snackbar in the menu's snackbar container.
 */
public final class SnackbarHost {
    public final MA activity;
    public final ServerTimeFetcher timeFetcher;
    public final DialogHelper dialogHelper;
    public final FrameLayout container;

    public SnackbarHost(MA activity, ServerTimeFetcher timeFetcher, DialogHelper dialogHelper, FrameLayout container) {
        this.activity = activity;
        this.timeFetcher = timeFetcher;
        this.dialogHelper = dialogHelper;
        this.container = container;
    }

    /**
     * Asks for the server's time; the check runs when it arrives.
     */
    public final void schedule(EvalContext check) {
        timeFetcher.fetchServerTime(check);
    }

    public final void showCountdown(long seconds) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new TimedSnackbarPresenter(activity, container).show(seconds,
                "تخفیف ویژه شروع شد! اتمام در:",
                "زمان به پایان رسید",
                R.layout.snackbar_custom_layout, R.drawable.dialog_background, R.drawable.icontakhfif, 160, 80);
    }
}
