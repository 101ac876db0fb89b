package app.core;

/** Stand-in for a holder of the last synced time that refreshes on update. */
public class TimeSyncer {
    public long lastTime;
    public boolean pending;

    public void update(boolean force) {
        pending = force || lastTime != -9223372036854775807L;
    }
}
