package app.core;

/** Stand-in for a module entry of the ads SDK (the ads service is not rebuilt). */
public final class ModuleEntry {
}
