package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): SignalRequestTask.
public class SignalRequestTask {
    public Object adConfig;
    public Object component;
    public Object context;
    public Object executor;
    public String requestId;
    public Object scheduler;
}
