package app.core;

/** Stand-in for the host details of the ads SDK (the ads service is not rebuilt). */
public final class HostDetails {
}
