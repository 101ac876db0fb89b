package app.core;

/** Stand-in for the clipboard holder of the ads SDK (the ads service is not rebuilt). */
public final class ClipboardHolder {
}
