package app.core;

/** Stand-in for the SDK's version info of the ads SDK (not rebuilt). */
public class SdkVersion {
}
