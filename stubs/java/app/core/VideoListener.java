package app.core;

/** Stand-in for the SDK's video listener of the ads SDK (not rebuilt). */
public interface VideoListener {
}
