package app.core;

/** Stand-in for the routing handler of the ads SDK (the ads service is not rebuilt). */
public final class RoutingHandler {
}
