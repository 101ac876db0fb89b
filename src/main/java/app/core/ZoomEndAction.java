package app.core;

/**
 * End of one splash-logo pulse (kind 3): while the splash is still showing, the next pulse starts,
 * so the logo keeps growing to 104% and back until the splash is left.
 */
public final class ZoomEndAction implements Runnable {
    public final ZoomPulseListener listener;
    public final int kind;

    public ZoomEndAction(ZoomPulseListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!listener.activity.isFinishing() && !listener.activity.isDestroyed()) {
            listener.onAnimationEnd(null);
        }
    }
}
