package app.core;

/** Stand-in for the ads SDK's video listener (not rebuilt). */
public interface VideoListener {
}
