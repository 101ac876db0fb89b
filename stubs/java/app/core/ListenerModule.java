package app.core;

import java.util.Set;

/**
 * Stand-in for the ads SDK's owner module of a component: the values and listener sets it hands
 * the component graph (the ads service is not rebuilt, so the values stay null).
 */
public class ListenerModule {
    public Object owner;
    public Object ownerConfig;
    public Object ownerEvents;
    public Object exporter;
    public Object registry;
    public Object fallbackProvider;
    public Object extensions;

    public Set collectEntries(RouterState state) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public Set handlersFor(HandlerScope scope) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public Set createListeners(ControlChannel channel) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public Set resolveChannels(ControlChannel channel) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
