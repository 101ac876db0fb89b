package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AdEventForwarder.
public class AdEventForwarder {
    public void notifyEvent() {}
}
