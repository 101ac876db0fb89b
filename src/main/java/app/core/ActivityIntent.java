/*
 * Starts the target screen from the given activity when run, then replaces the platform's default
 * window transition with the scale-up and scale-down animations.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import org.garranix.garranix.R;

/**
 * Opens a screen from the main menu with the menu's scale transition.
 */
public final class ActivityIntent implements StorageCallback {
    public final Activity activity;
    public final int kind;
    public final Class target;

    public ActivityIntent(Activity activity, int kind, Class target) {
        this.activity = activity;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, target));
        // This call must come directly after startActivity, because the platform applies it to the
        // transition just requested.
        activity.overridePendingTransition(R.anim.scale_up, R.anim.scale_down);
    }
}
