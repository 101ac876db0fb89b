package app.core;

/** Stand-in for the host client of the ads SDK (the ads service is not rebuilt). */
public final class HostClient {
}
