package app.core;

/**
 * Holds the screen that an event or permission request belongs to.
 */
public final class AnalyticsEvent {
    public final Object activity;

    public AnalyticsEvent(Object activity) {
        this.activity = activity;
    }
}
