package app.core;

/**
 * Told when a panel shown over an activity has been dismissed.
 */
public interface DismissListener {
    void onDismiss();
}
