package app.core;

/** Stand-in for the service registry of the ads SDK (the ads service is not rebuilt). */
public final class ServiceRegistry {
}
