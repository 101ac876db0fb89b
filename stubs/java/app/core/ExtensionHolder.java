package app.core;

/** Stand-in for the extension holder of the ads SDK (the ads service is not rebuilt). */
public final class ExtensionHolder {
}
