package app.core;

/** Stand-in for an upload entry of the ads SDK (the ads service is not rebuilt). */
public final class UploadEntry {
}
