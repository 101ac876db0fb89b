package app.core;

/** Stand-in for the plugin set of the ads SDK (the ads service is not rebuilt). */
public final class PluginSet {
}
