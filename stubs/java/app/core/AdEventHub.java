package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AdEventHub.
public class AdEventHub {
    public Object clickListeners;
    public Object eventListeners;
    public Object impressionListeners;
}
