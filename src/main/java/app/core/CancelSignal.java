package app.core;

import androidx.core.os.CancellationSignal;

public final class CancelSignal {
    public boolean cancelled;
    public boolean inUse;
    public CancellationSignal.OnCancelListener listener;

    // Waits while a cancel is in progress; if already cancelled, the new listener is notified outside the lock.
    public final void setOnCancelListener(CancellationSignal.OnCancelListener listener) {
        synchronized (this) {
            // The loop rechecks after every wake-up, and interrupts are swallowed, so it returns
            // only once no cancel is in progress.
            while (this.inUse) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
            if (this.listener != listener) {
                this.listener = listener;
                if (!this.cancelled || listener == null) {
                    return;
                }
            } else {
                return;
            }
        }
        listener.onCancel();
    }
}
