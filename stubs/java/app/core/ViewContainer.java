package app.core;

/** Stand-in for an ad's view container of the ads SDK (the ads service is not rebuilt). */
public final class ViewContainer {
}
