package app.core;

import javax.inject.Provider;

// Stand-in for the Google Mobile Ads SDK's rewarded-ad component (not served).
public class RewardedComponent {
    public final AppComponent appComponent;
    public final AdModule adModule;
    public final AdapterModule adapterModule;
    public final ListenerConfig listenerConfig;
    public final CallbackConfig callbackConfig;
    public Provider errorListenerProvider;

    public RewardedComponent(AppComponent appComponent, AdModule adModule, AdapterModule adapterModule,
            ListenerConfig listenerConfig, CallbackConfig callbackConfig) {
        this.appComponent = appComponent;
        this.adModule = adModule;
        this.adapterModule = adapterModule;
        this.listenerConfig = listenerConfig;
        this.callbackConfig = callbackConfig;
    }

    public AdResponse getResponse() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
