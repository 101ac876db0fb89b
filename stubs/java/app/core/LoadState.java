package app.core;

/** Stand-in for GMA's JS engine load state. */
public final class LoadState {
    public Object engine;
    public Object latencies;
    public long startTime;
    public Object callback;
    public Object handle;
    public boolean active;
}
