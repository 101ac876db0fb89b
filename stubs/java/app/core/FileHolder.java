package app.core;

/** Stand-in for the file holder of the ads SDK (the ads service is not rebuilt). */
public final class FileHolder {
}
