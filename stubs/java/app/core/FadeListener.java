package app.core;

import android.view.View;
import androidx.core.view.ViewPropertyAnimatorListener;

/** Stand-in for appcompat's action-mode fade listener: hides the faded view when the fade ends. */
public final class FadeListener implements ViewPropertyAnimatorListener {
    public final Object owner;
    public final int kind;

    public FadeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
