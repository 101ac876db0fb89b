package app.core;

/** Stand-in for the ads SDK's holder of the platform an ad view runs on (not rebuilt). */
public class PlatformHolder {
}
