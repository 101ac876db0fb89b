package app.core;

/** Stand-in for the SDK's state listener of the ads SDK (not rebuilt). */
public interface StateSource {
}
