package app.core;

/** Stand-in for ExoPlayer's DefaultAnalyticsCollector: its period tracker and player. */
public class EventCollector {
    public PeriodQueueTracker tracker;
    public Player player;
    public Exception lastError;

    public void onError(Integer windowIndex, PeriodId periodId, Exception error) {
        lastError = error;
    }
}
