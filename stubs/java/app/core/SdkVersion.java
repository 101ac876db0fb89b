package app.core;

/** Stand-in for the ads SDK's version info (not rebuilt). */
public class SdkVersion {
}
