package app.core;

import android.os.Handler;
import android.os.Looper;

// Stand-in for Material's SnackbarManager (package-private in Material) as the copied snackbar uses
// it: the shown and the next bar, and cancelling a bar.
public final class SnackbarQueue {
    private static SnackbarQueue instance;
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public QueueEntry currentEntry;
    public QueueEntry nextEntry;

    public static SnackbarQueue getInstance() {
        if (instance == null) {
            instance = new SnackbarQueue();
        }
        return instance;
    }

    public boolean isCurrent(SnackbarCallback callback) {
        return currentEntry != null && callback != null && currentEntry.callback.get() == callback;
    }

    public boolean cancel(QueueEntry entry, int event) {
        SnackbarCallback callback = (SnackbarCallback) entry.callback.get();
        if (callback != null) {
            handler.removeCallbacksAndMessages(entry);
            callback.dismiss(event);
            return true;
        }
        return false;
    }
}
