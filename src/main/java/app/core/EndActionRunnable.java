package app.core;

import android.view.View;

/**
 * End of a pulse: kind 0 scales the view back to normal size; kind 1 shrinks it back after the
 * attention pulse.
 */
public final class EndActionRunnable implements Runnable {
    public final View view;
    public final int kind;

    public EndActionRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
        } else {
            view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(300L).start();
        }
    }
}
