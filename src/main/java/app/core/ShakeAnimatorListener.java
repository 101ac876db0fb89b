/*
 * Defers an action until an animation ends.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs the action once the shake has ended.
 */
public final class ShakeAnimatorListener extends AnimatorListenerAdapter {
    public final Runnable action;

    public ShakeAnimatorListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Also runs after a cancel, since Android calls onAnimationEnd after onAnimationCancel.
        action.run();
    }
}
