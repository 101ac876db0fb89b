package app.core;

/** Stand-in for ExoPlayer's MediaPeriodId as an analytics key. */
public class PeriodKey {
}
