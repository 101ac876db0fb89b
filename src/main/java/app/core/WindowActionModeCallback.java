package app.core;

/**
 * Callbacks for the lifecycle of support action modes.
 */
public interface WindowActionModeCallback {
    void onSupportActionModeFinished(ActionModeCompat mode);

    void onSupportActionModeStarted(ActionModeCompat mode);

    /**
     * Receives the config for a mode about to start and returns the mode.
     */
    ActionModeCompat onWindowStartingSupportActionMode(ActionModeConfig config);
}
