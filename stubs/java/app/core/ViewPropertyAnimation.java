/*
 * Forwards alpha, cancel and listener calls to the wrapped androidx animator.
 */
package app.core;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Stand-in for androidx's ViewPropertyAnimatorCompat as the action-mode fade uses it (wraps one).
 */
public final class ViewPropertyAnimation {
    public final ViewPropertyAnimatorCompat animator;

    public ViewPropertyAnimation(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public ViewPropertyAnimation alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public void cancel() {
        animator.cancel();
    }

    public ViewPropertyAnimation setListener(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }
}
