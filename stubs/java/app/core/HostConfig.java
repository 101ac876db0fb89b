package app.core;

/** Stand-in for the host config of the ads SDK (the ads service is not rebuilt). */
public final class HostConfig {
}
