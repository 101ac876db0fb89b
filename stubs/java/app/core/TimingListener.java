package app.core;

import android.os.SystemClock;

// Stand-in for the Google Mobile Ads SDK's signal-timing listener (not served): it records how
// long the server's future took.
public class TimingListener implements Runnable {
    public final Object owner;
    public final long startTime;
    public final Object server;
    public long elapsedMillis = -1;

    public TimingListener(Object owner, long startTime, Object server) {
        this.owner = owner;
        this.startTime = startTime;
        this.server = server;
    }

    @Override
    public void run() {
        elapsedMillis = SystemClock.elapsedRealtime() - startTime;
    }
}
