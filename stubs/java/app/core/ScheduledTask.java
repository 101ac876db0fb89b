package app.core;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.Future;

// Stand-in for the Google Mobile Ads SDK's scheduled task (not served; not rebuilt).
public class ScheduledTask {
    public boolean paused;
    public long remainingMs;
    public long deadlineMs;
    public Future future;
    public final Clock clock = DefaultClock.getInstance();

    public void schedule(long delayMs) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
