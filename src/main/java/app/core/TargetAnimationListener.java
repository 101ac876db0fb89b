/*
 * Animation update listener that copies each animated value onto the owner's target view, choosing
 * alpha, uniform scale or vertical translation by its mode. The mode is fixed at construction, so
 * one listener always drives the same property.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class TargetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AnimatedViewController owner;

    // The two-argument form always animates the vertical translation.
    public TargetAnimationListener(AnimatedViewController owner, int type) {
        super();
        this.mode = 2;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {

        switch(this.mode) {
            case 0:
                // Modes 0 and 1 expect Float animated values, and an Integer value would throw
                // ClassCastException here.
                this.owner.targetView.setAlpha(((float) animator.getAnimatedValue()));
                break;
            case 1:
                float value1 = ((float) animator.getAnimatedValue());
                View target = this.owner.targetView;
                target.setScaleX(value1);
                target.setScaleY(value1);
                break;
            case 2:
                // Mode 2 and any unknown mode expect Integer values, which are converted to float
                // pixels for setTranslationY.
                int value3 = ((int) animator.getAnimatedValue());
                this.owner.targetView.setTranslationY(((float) value3));
                break;
            default:
                int value4 = ((int)animator.getAnimatedValue());
                this.owner.targetView.setTranslationY(((float) value4));
                break;
        }
    }

    /**
     * The extra byte argument only selects this constructor, which uses type as the mode.
     */
    public TargetAnimationListener(AnimatedViewController owner, int type, byte marker) {
        this.mode = type;
        this.owner = owner;
    }
}
