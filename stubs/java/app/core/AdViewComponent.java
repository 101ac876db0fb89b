package app.core;

/**
 * Stand-in for the ads SDK's interface of an ad view's component (the ads service is not rebuilt).
 */
public interface AdViewComponent {
    ServiceDispatcher serviceDispatcher();

    PlatformHolder platformHolder();

    AdEventBus eventBus();

    SignalsService signalsService();
}
