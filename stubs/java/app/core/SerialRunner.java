package app.core;

/** Stand-in for a serial executor that schedules its next task. */
public interface SerialRunner {
    void scheduleNext();
}
