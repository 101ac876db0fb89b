package app.core;

/** Stand-in for the host window of the ads SDK (the ads service is not rebuilt). */
public final class HostWindow {
}
