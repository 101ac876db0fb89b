package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): InitState.
public class InitState {
    public Object errorReporter;
    public Object executor;
    public Object startTime;
    public boolean started;
    public void report(String a0, int a1, String a2, boolean a3) {}
}
