package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AdListenerHub.
public class AdListenerHub {
    public Object getEventDispatcher() { return null; }
    public void setHandler(ConfigHandler a0) {}
}
