package app.core;

/** Stand-in for the ad event bus of the ads SDK (the ads service is not rebuilt). */
public final class AdEventBus {
}
