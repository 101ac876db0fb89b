package app.core;

/** Stand-in for the locale info of the ads SDK (the ads service is not rebuilt). */
public final class LocaleInfo {
}
