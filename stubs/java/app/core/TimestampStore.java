package app.core;

// Stand-in for Firebase measurement's time of the last session event (not public).
public class TimestampStore {
    private long lastTime;

    public synchronized long getLastTime() {
        return lastTime;
    }

    public synchronized void setLastTime(long time) {
        lastTime = time;
    }
}
