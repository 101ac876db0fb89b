package app.core;

/** Stand-in for the router state of the ads SDK (the ads service is not rebuilt). */
public final class RouterState {
}
