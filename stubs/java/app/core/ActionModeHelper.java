/*
 * finishState only requests a layout, and only while contentView is non-null.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.view.ActionMode;

/** Stand-in for the action-mode state of appcompat's AppCompatDelegateImpl. */
public class ActionModeHelper {
    public ActionMode actionMode;
    public PopupWindow pending;
    public Window window;
    public Runnable hideRunnable;
    public View fadeTarget;
    public ViewPropertyAnimation currentAnimation;
    public AppCompatCallback activity;
    public ViewGroup contentView;

    public void finishState() {
        if (contentView != null) {
            contentView.requestLayout();
        }
    }
}
