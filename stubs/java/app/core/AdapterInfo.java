package app.core;

/** Stand-in for the SDK's adapter info of the ads SDK (not rebuilt). */
public class AdapterInfo {
}
