package app.core;

import java.lang.ref.WeakReference;

// Stand-in for Material's SnackbarManager.SnackbarRecord (private in Material): a queued bar's
// callback and duration.
public final class QueueEntry {
    public final WeakReference callback;
    public int duration;
    public boolean paused;

    public QueueEntry(int duration, SnackbarCallback callback) {
        this.callback = new WeakReference(callback);
        this.duration = duration;
    }
}
