package app.core;

// Stand-in for the Google Mobile Ads SDK's JavaScript engine state (not served).
public class EngineState {
    public final Object lock = new Object();
    public int status;
    public Object tracker;
}
