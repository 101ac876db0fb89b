package app.core;

/** Stand-in for the ads SDK's overlay view of an ad (the ads service is not rebuilt). */
public final class OverlayIcon {
    public ServiceDispatcher settings;
}
