package app.core;

import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import ir.lorrenia.Activity.GM;

/**
 * Kind 0: on the game menu's first frame after fadeInUi, the store pill slides in from its side and
 * fades in; then the search icon follows (ActivityActionRunnable's default action).
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final GM activity;
    public final int kind;

    public PreDrawListener(GM activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onPreDraw() {
        GM gm = activity;
        gm.mainLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        if (gm.isFinishing() || gm.isDestroyed()) return true;
        gm.storePill.setTranslationX(-gm.storePill.getWidth());
        gm.searchIconView.setTranslationX(gm.searchIconView.getWidth());
        gm.storePill.animate().translationX(0f).alpha(1f).setDuration(420L)
                .setInterpolator(new DecelerateInterpolator(1.6f))
                .withEndAction(new ActivityActionRunnable(gm, 8)).start();
        return true;
    }
}
