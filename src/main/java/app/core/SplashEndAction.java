package app.core;

import ir.lorrenia.Activity.Splashactivity;

/**
 * End of the splash title's entrance animation (kind 1): the splash moves on if its data has
 * already arrived; otherwise launchNextActivity returns and the data callback or the timeout
 * moves it on later.
 */
public final class SplashEndAction implements Runnable {
    public final Splashactivity activity;
    public final int kind;

    public SplashEndAction(Splashactivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.launchNextActivity();
        }
    }
}
