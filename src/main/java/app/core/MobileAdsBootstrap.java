/*
 * Calls AdsInitializer.initialize() once when the class loads, and the constructor ignores its
 * argument.
 */
package app.core;

public final class MobileAdsBootstrap {
    static {
        AdsInitializer.initialize();
    }

    public MobileAdsBootstrap(Dependencies deps) {
    }
}
