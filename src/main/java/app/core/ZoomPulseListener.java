/*
 * Continues a splash animation. When one animation ends, the view is scaled up to 1.04 over 400
 * ms, and then a TaskRunner is run with this listener, 7 and the view. Start, cancel and repeat
 * events do nothing.
 */
package app.core;

import android.animation.Animator;
import android.view.View;

import ir.lorrenia.Activity.Splashactivity;

public final class ZoomPulseListener implements Animator.AnimatorListener {
    public final Splashactivity activity;
    public final View view;

    public ZoomPulseListener(Splashactivity splashActivity, View view) {
        this.activity = splashActivity;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View view = this.view;
        // scaleX and scaleY get the same target, so the view grows evenly.
        view.animate().scaleX(1.04f).scaleY(1.04f).setDuration(400).withEndAction(new TaskRunner(this, 7, view)).start();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
