package app.core;

/** Stand-in for the SDK's app context holder of the ads SDK (not rebuilt). */
public class AppContext {
}
