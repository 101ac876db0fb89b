package app.core;

/** Stand-in for the ads SDK's handle of the platform an ad view runs on (not rebuilt). */
public final class PlatformHandle extends PlatformHolder {
}
