package app.core;

/** Stand-in for the timing-stats listener KeyHolder serves. */
public interface StatsListener {
    void onTimingRecorded(int error, long startTime);

    void onRecord(int error, long startTime, String tag);
}
