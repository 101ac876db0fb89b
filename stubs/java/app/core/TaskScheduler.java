package app.core;

// Stand-in for the Google Mobile Ads SDK's task scheduler (not served).
public interface TaskScheduler {
    AdHelper run(Object future, Object params);
}
