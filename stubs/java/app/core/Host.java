package app.core;

/** Stand-in for the host of the ad services of the ads SDK (the ads service is not rebuilt). */
public final class Host {
}
