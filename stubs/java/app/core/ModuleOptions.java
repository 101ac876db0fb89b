package app.core;

/** Stand-in for a module's options of the ads SDK (the ads service is not rebuilt). */
public final class ModuleOptions {
}
