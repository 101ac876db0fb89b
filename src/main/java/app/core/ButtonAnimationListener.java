/*
 * Chains a second animation onto a view. When the first animation ends, the scale-up animation is
 * loaded through the owner's activity and started on the same view.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import org.garranix.garranix.R;

/**
 * After a pressed tile has scaled down, scales it back up.
 */
public final class ButtonAnimationListener implements Animation.AnimationListener {
    public final ServerHolder owner;
    public final View view;

    public ButtonAnimationListener(ServerHolder owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Each end loads a new Animation instance, so the scale-up always starts from its first
        // frame.
        view.startAnimation(AnimationUtils.loadAnimation(owner.activity, R.anim.scale_up));
    }

    /**
     * Only the end of the animation matters here, so start and repeat do nothing.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
