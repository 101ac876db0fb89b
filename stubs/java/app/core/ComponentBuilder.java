package app.core;

// Stand-in for the Google Mobile Ads SDK's builder of a rewarded-ad component (not served).
public interface ComponentBuilder {
    ComponentBuilder setListener(ListenerConfig listenerConfig);

    ComponentBuilder setCallbacks(CallbackConfig callbackConfig);

    RewardedComponent buildComponent();
}
