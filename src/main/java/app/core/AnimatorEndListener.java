package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * End of a tile's pulse: the tile is back at full size, the holder forgets the pulse if it is
 * still its current one, and the end action runs once (also after a cancel).
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final CoinViewHolder holder;
    public final AnimatorSet animation;
    public final Runnable onEnd;
    public boolean done;

    public AnimatorEndListener(View view, CoinViewHolder holder, AnimatorSet animation, Runnable onEnd) {
        this.view = view;
        this.holder = holder;
        this.animation = animation;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (done) {
            return;
        }
        done = true;
        view.setScaleX(1f);
        view.setScaleY(1f);
        if (holder.animatorSet == animation) {
            holder.animatorSet = null;
        }
        if (onEnd != null) {
            onEnd.run();
        }
    }
}
