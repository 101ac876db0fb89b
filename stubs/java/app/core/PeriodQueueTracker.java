package app.core;

/** Stand-in for ExoPlayer's MediaPeriodQueueTracker. */
public class PeriodQueueTracker {
    public Object queue;
    public Object playingPeriod;
    public Object readingPeriod;
    public Object currentPeriod;
    public Object period;
    public Object timeline;

    /**
     * Ignores player and period, unlike ExoPlayer, which matches them.
     */
    public static PeriodId findCurrentPeriod(Player player, ImmutableList queue, PeriodId playingPeriod, Period period) {
        return queue.isEmpty() ? playingPeriod : (PeriodId) queue.get(0);
    }

    public void updateTimelines(Object newTimeline) {
        timeline = newTimeline;
    }
}
