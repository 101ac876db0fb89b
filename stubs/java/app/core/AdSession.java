package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AdSession.
public class AdSession {
    public Object getRunner() { return null; }
}
