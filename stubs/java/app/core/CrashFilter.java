package app.core;

/** Stand-in for the crash filter of the ads SDK (the ads service is not rebuilt). */
public final class CrashFilter {
}
