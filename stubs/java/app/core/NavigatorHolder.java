package app.core;

/** Stand-in for the navigator holder of the ads SDK (the ads service is not rebuilt). */
public final class NavigatorHolder {
}
