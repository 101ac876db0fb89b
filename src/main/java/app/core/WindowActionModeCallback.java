package app.core;

import androidx.appcompat.view.ActionMode;

/**
 * Callbacks for the lifecycle of support action modes.
 */
public interface WindowActionModeCallback {
    void onSupportActionModeFinished(ActionMode mode);

    void onSupportActionModeStarted(ActionMode mode);

    /**
     * Receives the config for a mode about to start and returns the mode.
     */
    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback config);
}
