package app.core;

/** Stand-in for the core registry of the ads SDK (the ads service is not rebuilt). */
public final class CoreRegistry {
}
