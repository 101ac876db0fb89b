/*
 * A transient bar that keeps a handle to the system accessibility service and routes dismissal and
 * visibility checks through the shared SnackbarQueue singleton. Both methods lock the queue's lock
 * and compare this bar's managerCallback with the queue's entries, so their answers come only from
 * queue state.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;

import com.google.android.material.R;

public final class AccessibleSnackbar extends TransientBar {
    public final AccessibilityManager accessibilityManager;
    /**
     * Two theme attributes in a fixed order, the button style first and the text view style
     * second.
     */
    public static final int[] SNACKBAR_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public AccessibleSnackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout snackbarContentLayout, SnackbarContentLayout snackbarContentLayout2) {
        super(context, viewGroup, snackbarContentLayout, snackbarContentLayout2);
        // The service is looked up through the parent view group's context, not through the
        // context argument.
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
    }

    @Override
    public final void dismiss() {
        SnackbarQueue manager = SnackbarQueue.getInstance();
        SnackbarCallback callback = this.managerCallback;
        synchronized (manager.lock) {
            // Cancels this bar whether it is the current one or queued next.
            if (manager.isCurrent(callback)) {
                // Both branches pass the same cancel code 3, whose meaning lives in SnackbarQueue.
                manager.cancel((QueueEntry) manager.currentEntry, 3);
            } else {
                QueueEntry next = (QueueEntry) manager.nextEntry;
                // The callback held by the next entry is compared by identity; if neither the
                // current nor the next entry matches, dismiss does nothing.
                if (next != null && next.callback.get() == callback) {
                    manager.cancel((QueueEntry) manager.nextEntry, 3);
                }
            }
        }
    }

    public final boolean isShowing() {
        SnackbarQueue manager = SnackbarQueue.getInstance();
        SnackbarCallback callback = this.managerCallback;
        synchronized (manager.lock) {
            // Only the current entry counts, so a bar that is still waiting as the next entry
            // reports false.
            return manager.isCurrent(callback);
        }
    }
}
