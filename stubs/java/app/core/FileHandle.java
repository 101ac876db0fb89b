package app.core;

/** Stand-in for a file handle of the ads SDK (the ads service is not rebuilt). */
public final class FileHandle {
}
