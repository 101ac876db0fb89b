package app.core;

/** Stand-in for the ads SDK's registry of message handlers (the ads service is not rebuilt). */
public class HandlerRegistry {
    public void unregister(String key, Object handler) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
