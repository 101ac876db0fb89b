package app.core;

// Stand-in for the Google Mobile Ads SDK's ad listener hub (not served).
public class AdListenerHub {
    public ConfigHandler handler;
    public EventDispatcher eventDispatcher;

    public void setHandler(ConfigHandler handler) {
        this.handler = handler;
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }
}
