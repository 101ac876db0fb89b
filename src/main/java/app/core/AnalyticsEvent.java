package app.core;

/**
 * Holds the screen that an event or permission request belongs to.
 */
public final class AnalyticsEvent {
    public final Object activity;
    /** Input content committed by a keyboard (library role merged into this class). */
    public Object content;

    public AnalyticsEvent(Object activity) {
        this.activity = activity;
    }
}
