package app.core;

/** Stand-in for a mediation adapter wrapper. */
public class AdapterResult {
    public AdapterInstance adapter;
    public boolean started;

    public boolean isStarted() {
        return started;
    }
}
