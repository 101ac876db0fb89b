package app.core;

/** Stand-in for ExoPlayer's MediaSourceEventListener callback. */
public interface SourceEventListener {
    void onEvent(int windowIndex, PeriodId periodId, EventInfo event);
}
