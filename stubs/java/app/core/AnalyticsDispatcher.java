package app.core;

/** Stand-in for ExoPlayer's DefaultAnalyticsCollector: event times and the period queue tracker. */
public class AnalyticsDispatcher {
    public PeriodQueueTracker queueTracker;
    public int lastEvent;

    public Object createEventTime(PeriodKey periodId) {
        return periodId;
    }

    public void sendEvent(Object eventTime, int eventFlag, EventAction action) {
        lastEvent = eventFlag;
    }
}
